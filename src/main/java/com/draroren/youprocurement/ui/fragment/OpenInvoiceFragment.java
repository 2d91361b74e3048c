/*
 * Lists invoices that can be issued. Each row's checked state is kept in selectionMap by row
 * index, and a delete action sends the chosen invoices' ids joined by commas. loadData requests
 * the list, and the load callback and listeners receive this fragment to reach its fields. The
 * selection helpers work on positions from 0 up to a count, and deleteSelected relies on
 * invoiceData holding the rows at those same positions.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.OpenInvoiceEntity;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.util.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenInvoiceFragment extends BaseFragment {

    ListView listView;
    CommonListAdapter<OpenInvoiceEntity.DataBean> invoiceAdapter;
    OpenInvoiceEntity invoiceData;

    View footerView;
    private RelativeLayout bottomLayout;
    CheckBox selectAllBox;
    private TextView deleteButton;

    public static OpenInvoiceFragment newInstance() {
        OpenInvoiceFragment fragment = new OpenInvoiceFragment();
        return fragment;
    }

    public OpenInvoiceFragment() {
    }

    @Override
    protected int getLayoutId() {
        // initViews inflates through activity, so this assignment has to happen before initViews
        // runs.
        activity = getActivity();
        return R.layout.open_invoice_fragment;
    }

    @Override
    public void initViews() {
        listView = (ListView) getView().findViewById(R.id.listview);
        footerView = LayoutInflater.from(activity).inflate(R.layout.my_product_car_footer, null);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        // Reuses the cart footer layout: vip_layout is hidden, select_all is the select-all box
        // and goto_order is relabelled 删除.
        bottomLayout = (RelativeLayout) footerView.findViewById(R.id.vip_layout);
        selectAllBox = (CheckBox) footerView.findViewById(R.id.select_all);
        deleteButton = (TextView) footerView.findViewById(R.id.goto_order);
        bottomLayout.setVisibility(View.GONE);
        deleteButton.setText("删除");

        invoiceAdapter = new InvoiceAdapter(this, activity, R.layout.open_invoice_item);
        listView.setAdapter(invoiceAdapter);
        listView.setOnItemClickListener(new InvoiceItemClickListener(this));
        selectAllBox.setOnClickListener(new SelectAllClickListener(this));
        deleteButton.setOnClickListener(new InvoiceDeleteSelectedClickListener(this));
    }

    /**
     * Selected rows' ids go in the id parameter joined by commas; when nothing is selected,
     * joinIds yields null.
     */
    final void deleteSelected() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("id", joinIds(getSelectedIndexes()));
        HttpClient.request("https://api.example/index.php?s=/Api/User/delInvoiceList", params).execute(new InvoiceDeleteSelectedCallback(this,activity));
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/user/invoiceList", params).execute(new InvoiceLoadCallback(this,activity));
    }

    /**
     * Row index mapped to its checked state.
     */
    Map<Integer, Boolean> selectionMap = new HashMap<>();

    /**
     * Writes the same state for indices 0 to count-1; entries at or beyond count keep their old
     * value.
     */
    final void setAllSelected(int count, Boolean selected) {
        for (int i = 0; i < count; i++) {
            selectionMap.put(i, selected);
        }
    }

    /**
     * Checks keys 0 to size-1; an empty map counts as all selected.
     */
    final Boolean isAllSelected() {
        for (int i = 0; i < selectionMap.size(); i++) {
            if (!selectionMap.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans positions 0 to itemCount-1 in order, so the returned indexes are ascending.
     */
    private List<Integer> getSelectedIndexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            if (selectionMap.get(i)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    /**
     * Example: indexes [0, 2] whose rows have ids 5 and 9 build "5,9,", and cutting the last
     * character gives "5,9". An empty list returns null.
     */
    private String joinIds(List<Integer> indexes) {
        String ids = null;
        if (!indexes.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Integer index : indexes) {
                sb.append(invoiceData.getData().get(index).getId());
                sb.append(",");
            }
            String temp = sb.toString();
            ids = temp.substring(0, temp.length() - 1);
        }
        return ids;
    }

    /**
     * Number of rows that getSelectedIndexes scans.
     */
    int itemCount;
}
