/*
 * Shopping cart screen. loadCart posts the token and unique id to the cart list endpoint, handing
 * its callback this activity and the shared Gson. buildCartItems turns the first store's cart rows
 * into per-row selection and quantity maps plus a list of string maps, which submitCartChanges
 * posts back as cart_form_data to the same endpoint. setupView and buildCartItems expect carData
 * to hold a cart response before they run. The footer holds the select-all box, the total and the
 * checkout button, and the two dialogs pass their buttons to listeners built with this activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.IApplication;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.ProductCarEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/** 购物车 */
public class MyProductCarActivity extends BaseActivity {
    HeadViewNormal titleBar;
    ListView listView;
    View footerView;
    CheckBox selectAllBox;
    TextView totalMoneyView;
    CartListAdapter adapter;
    ProductCarEntity carData;
    //每一行的选中状态和数量，cartItems 是提交给服务器的购物车数据
    Map<Integer, Boolean> selectedStates = new HashMap<>();
    /**
     * Both maps are keyed by row index from 0, matching positions in the first store's cart list
     * and in cartItems.
     */
    Map<Integer, Integer> goodsNums = new HashMap<>();
    /**
     * One map per row, holding cartID, goodsNum, storeCount and selected as strings; its JSON form
     * is what the server receives.
     */
    List<Map<String, String>> cartItems = new ArrayList<>();
    //已下架、待删除的购物车id
    String pendingIds;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_product_car_layout);
        initViews();
        loadCart();
    }

    private void initViews() {
        titleBar = (HeadViewNormal) findViewById(R.id.head_view);
        titleBar.setLeftView(R.drawable.back_icon);
        titleBar.setMiddleView("购物车");
        titleBar.setRightView(R.drawable.delete_icon);
        titleBar.getLeftView().setOnClickListener(new ProductCarCloseListener(this));
        titleBar.getRightView().setOnClickListener(new CartDeleteClickListener(this));
        listView = (ListView) findViewById(R.id.listview);
        footerView = LayoutInflater.from(this).inflate(R.layout.my_product_car_footer, null);
        selectAllBox = (CheckBox) footerView.findViewById(R.id.select_all);
        totalMoneyView = (TextView) footerView.findViewById(R.id.all_money);
        selectAllBox.setOnClickListener(new SelectAllClickListener(this));
        footerView.findViewById(R.id.goto_order).setOnClickListener(new CarCheckoutClickListener(this));
        // Added with isSelectable false, so tapping the footer does not count as an item click.
        listView.addFooterView(footerView, null, false);
        adapter = new CartListAdapter(this, context, R.layout.product_car_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CartItemClickListener(this));
        listView.setEmptyView(findViewById(android.R.id.empty));
    }

    private HashMap<String, String> userParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // Every cart request in this class starts from these params, so each one carries both the
        // token and the unique id.
        params.put("unique_id", IApplication.getUniqueId());
        return params;
    }

    final void loadCart() {
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/cartList", userParams())
                .execute(new CartLoadCallback(this, context, gson));
    }

    final void setupView() {
        // Needs carData to hold a parsed response; for example, a total_fee of 12.50 is shown as
        // 12.50元.
        totalMoneyView.setText(carData.getData().getTotal_price().getTotal_fee() + "元");
    }

    //按服务器的购物车数据重建每行的选中状态和数量
    final void buildCartItems() {
        // All three collections are cleared first so that rows removed on the server leave no
        // stale indices behind.
        selectedStates.clear();
        goodsNums.clear();
        cartItems.clear();
        // Only the first store's rows are used.
        List<ProductCarEntity.DataBean.StoreListBean.CartListBean> list = carData.getData().getStoreList().get(0).getCartList();
        for (int i = 0; i < list.size(); i++) {
            // A row counts as selected only when its selected field is the string 1; goods_num
            // must be an integer string.
            selectedStates.put(i, "1".equals(list.get(i).getSelected()));
            goodsNums.put(i, Integer.parseInt(list.get(i).getGoods_num()));
            Map<String, String> cart = new HashMap<>();
            cart.put("cartID", list.get(i).getId());
            cart.put("goodsNum", list.get(i).getGoods_num());
            cart.put("storeCount", list.get(i).getStore_count());
            cart.put("selected", list.get(i).getSelected());
            cartItems.add(cart);
        }
        adapter.notifyDataSetChanged();
    }

    final void updateSelectAll() {
        // Checked only when there is at least one row and none is unselected, so an empty cart
        // leaves it unchecked.
        selectAllBox.setChecked(!selectedStates.isEmpty() && !selectedStates.containsValue(false));
    }

    final boolean hasSelectedItems() {
        return selectedStates.containsValue(true);
    }

    /**
     * Joins the cartID of each selected row with commas and no trailing comma, so selected rows
     * with ids 3 and 9 give 3,9 and no selection gives an empty string. It relies on
     * selectedStates having an entry for every cartItems index, as buildCartItems sets up.
     */
    final String getSelectedCartIds() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < cartItems.size(); i++) {
            if (selectedStates.get(i)) {
                ids.append(ids.length() == 0 ? "" : ",").append(cartItems.get(i).get("cartID"));
            }
        }
        return ids.toString();
    }

    //把选中状态和数量交给服务器，刷新列表和合计
    final void submitCartChanges() {
        HashMap<String, String> params = userParams();
        // Same endpoint as loadCart, now with cart_form_data, e.g.
        // [{"cartID":"3","goodsNum":"2","storeCount":"10","selected":"1"}] with the keys in any
        // order; the callback shares this activity's Gson.
        params.put("cart_form_data", gson.toJson(cartItems));
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/cartList", params)
                .execute(new CartRefreshCallback(this, context, gson));
    }

    //结算：先检查选中的商品是否都还能买
    final void checkCartAndConfirmOrder() {
        // Sends only the token and unique id, and its callback gets an empty StringBuilder of its
        // own.
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/checkCart", userParams())
                .execute(new CartCheckoutCallback(this, context, new StringBuilder()));
    }

    final void deleteCart(String ids) {
        HashMap<String, String> params = userParams();
        params.put("ids", ids);
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/delCart", params)
                .execute(new ProductCarResponseCallback(this, context) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Runs the parent's success handling first, then reloads the cart from the
                        // server.
                        super.onSuccess(body, call, response);
                        loadCart();
                    }
                });
    }

    final void showDeleteDialog() {
        NormalDialog dialog = new NormalDialog(context);
        dialog.btnText("确定", "取消");
        dialog.content("确定删除选中的商品?");
        dialog.setOnBtnClickL(new CarDeleteConfirmListener(this, dialog), new CarDeleteCancelListener(this, dialog));
        dialog.show();
    }

    final void showPartOffShelfDialog() {
        NormalDialog dialog = new NormalDialog(context);
        dialog.btnText("确定", "取消");
        dialog.content("部分商品已下架或库存不足，是否删除这些商品?");
        // Both dialogs use the same cancel listener type and differ only in their confirm
        // listener.
        dialog.setOnBtnClickL(new DeleteConfirmListener(this, dialog), new CarDeleteCancelListener(this, dialog));
        dialog.show();
    }
}
