/*
 * Shows one product's detail page. onCreate reads the product id from the intent, looks up the
 * views, sets up the WebView and requests goods info, handing the reply to ProductDetailCallback.
 * bindProductData reads productInfo to fill the texts, the HTML description and the image banner,
 * then builds the spec dialog and the order buttons, so productInfo must be set before it runs.
 * The specs chosen in the dialog live in selectedSpecs. validateSpecSelection, buildSpecText,
 * buildSpecKey, fetchSpecPrice and addToCart all read that one map, so its shape is the contract
 * between them.
 */
package com.draroren.youprocurement.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.IApplication;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.ProductInfoEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.AmountView;
import com.draroren.youprocurement.ui.custom.FlowTagLayout;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ProductDetailActivity extends BaseActivity {
  private Banner banner;
  private TextView titleText;
  private TextView smallTitleText;
  private TextView stockCountText;
  private TextView marketPriceText;
  private TextView saleOldPriceText;
  private TextView jdPriceText;
  private TextView productPriceText;
  private TextView serverMoneyText;
  private TextView fastMailMoneyText;
  private TextView putCarText;
  private TextView buyNowText;
  private WebView webView;
  private String productId;
  ProductInfoEntity productInfo;
  AmountView amountView;
  private RelativeLayout chooseItemLayout;
  private TextView chooseItemText;
  private RelativeLayout productCommentLayout;
  ListView specListView;
  ImageView iconView;
  TextView confirmText;
  FlowTagLayout tagLayout;
  TextView hintText;
  TextView specPriceText;
  TextView specStockText;
  
  /**
   * Keyed by spec name and kept in insertion order. A null value marks a spec that is not yet
   * chosen; otherwise the inner map holds the chosen item's id, as a decimal string, mapped to its
   * name.
   */
  Map<String, Map<String, String>> selectedSpecs = new LinkedHashMap<>();
  boolean buyingNow = false;
  /**
   * Created by initOrderActions and rebuilt on every bindProductData call; it stays null until the
   * product data has been bound.
   */
  BottomDialog specDialog;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.product_detatil_layout);
    activity = this;
    // If the extra is missing, productId is null and is sent as the "id" parameter unchanged.
    productId = getIntent().getStringExtra("product_id");
    initViews();
    loadProductDetail();
  }
  
  private void loadProductDetail() {
    // Cleared before the request, so anything that reads productInfo before the reply has been
    // handled sees null and would fail on dereference.
    productInfo = null;
    HashMap<String, String> params = new HashMap<>();
    params.put("id", productId);
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Goods/goodsInfo/", params)
        .execute(new ProductDetailCallback(this, activity));
  }
  
  private void initViews() {
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    banner = (Banner) findViewById(R.id.banner);
    titleText = (TextView) findViewById(R.id.title);
    smallTitleText = (TextView) findViewById(R.id.small_title);
    stockCountText = (TextView) findViewById(R.id.stock_count);
    marketPriceText = (TextView) findViewById(R.id.market_price);
    saleOldPriceText = (TextView) findViewById(R.id.sale_old_price);
    jdPriceText = (TextView) findViewById(R.id.jd_price);
    productPriceText = (TextView) findViewById(R.id.product_price);
    serverMoneyText = (TextView) findViewById(R.id.server_money);
    fastMailMoneyText = (TextView) findViewById(R.id.fast_mail_money);
    chooseItemText = (TextView) findViewById(R.id.choose_item_text);
    chooseItemLayout = (RelativeLayout) findViewById(R.id.choose_item);
    productCommentLayout = (RelativeLayout) findViewById(R.id.product_comment);
    putCarText = (TextView) findViewById(R.id.put_car);
    buyNowText = ((TextView) findViewById(R.id.buy_now));
    webView = (WebView) findViewById(R.id.webview);
    setupWebView();
    headView.setLeftView(R.drawable.back_icon);
    headView.setMiddleView("商品详情");
    // Only the back button gets a listener here; the order buttons are wired later in
    // initOrderActions, once the product data exists.
    headView.getLeftView().setOnClickListener(new ProductDetailCloseListener(this));
  }
  
  /**
   * Makes the banner square: on a 1080 px wide display the height becomes 1080 px. The gallery
   * image URLs are added in list order, so the first gallery entry is shown first.
   */
  private void initBanner() {
    //轮播图高度与屏幕宽度相同
    int width = getWindowManager().getDefaultDisplay().getWidth();
    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
    layoutParams.height = width;
    banner.setLayoutParams(layoutParams);
    banner.setImageLoader(new BannerImageLoader(this));
    //设置图片集合
    List images = new ArrayList<>();
    List<ProductInfoEntity.DataBean.Gallery> galleryList = productInfo.getData().getGallery();
    for (int i = 0; i < galleryList.size(); i++) {
      images.add(galleryList.get(i).getImage_url());
    }
    banner.setImages(images);
    //banner设置方法全部调用完毕时最后调用
    banner.start();
    //停止自动轮播
    banner.stopAutoPlay();
  }
  
  /**
   * Fills the page from productInfo. A non-empty act_shop_price selects the promotion layout: with
   * "59.00" the price reads "促销价:¥59.00" and the original price is struck through. An empty value
   * shows the plain shop price together with the market and JD prices.
   */
  final void bindProductData() {
    titleText.setText(productInfo.getData().getGoods().getGoods_name());
    boolean hasActivicePrice = !TextUtils.isEmpty(
        productInfo.getData().getGoods().getAct_shop_price());
    smallTitleText.setText("小标题");
    // The small title is always hidden; its placeholder text never shows.
    smallTitleText.setVisibility(View.GONE);
    stockCountText.setText("库存：" + productInfo.getData().getGoods().getStore_count());
    marketPriceText.setText("市场价:¥" + productInfo.getData().getGoods().getMarket_price());
    // Only the first entry of the other-price list is shown; an empty list shows "无".
    if (!productInfo.getData().getGoods().getGoods_other_price().isEmpty()) {
      jdPriceText.setText("京东价:¥"
          + productInfo.getData().getGoods().getGoods_other_price().get(0).getPrice());
    } else {
      jdPriceText.setText("京东价:无");
    }
    saleOldPriceText.setText("原价:¥" + productInfo.getData().getGoods().getShop_price());
    if (hasActivicePrice) {
      showActPrice();
    } else {
      showNormalPrice();
    }
    
    serverMoneyText.setText("¥" + productInfo.getData().getGoods().getService_charge());
    // Only the first shipping entry is used, and the list must have at least one entry. A name N
    // with money 10 shows as "N   ¥10".
    fastMailMoneyText.setText(productInfo.getData()
        .getGoods()
        .getShipping()
        .get(0)
        .getShipping_name()
        + "   ¥"
        + productInfo.getData().getGoods().getShipping().get(0).getShipping_money());
    String htmlStr = productInfo.getData().getGoods().getGoods_content();
    // Every img tag is stretched to the view width before the HTML reaches the WebView.
    htmlStr = fitImagesToWidth(htmlStr);
    webView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
    // Banner and order actions come after the texts. initOrderActions builds the spec dialog and
    // disables ordering when the product has no spec list.
    initBanner();
    initOrderActions(hasActivicePrice);
  }
  
  /**
   * Only switches views to visible and hides none, so the starting visibility of the other price
   * views decides what else shows.
   */
  private void showNormalPrice() {
    jdPriceText.setVisibility(View.VISIBLE);
    marketPriceText.setVisibility(View.VISIBLE);
    productPriceText.setText("¥" + productInfo.getData().getGoods().getShop_price());
  }
  
  private void showActPrice() {
    saleOldPriceText.setVisibility(View.VISIBLE);
    saleOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    productPriceText.setText("促销价:¥" + productInfo.getData().getGoods().getAct_shop_price());
  }
  
  /**
   * The dialog is only configured here. ProductSpecDialogCallback receives hasActivicePrice and so
   * can price the spec view the same way as the page.
   */
  private void initOrderActions(final boolean hasActivicePrice) {
    specDialog = BottomDialog.create(getSupportFragmentManager())
        .setDimAmount(0.5f)
        .setCancelOutside(true)
        .setLayoutRes(R.layout.product_choose_item_popview)
        .setViewListener(new ProductSpecDialogCallback(this, hasActivicePrice));
    putCarText.setOnClickListener(new ProductAddToCartListener(this));
    buyNowText.setOnClickListener(new ProductBuyNowListener(this));
    productCommentLayout.setOnClickListener(new ProductCommentOpenListener(this));
    chooseItemLayout.setOnClickListener(new ProductSpecOpenListener(this));
    // A null spec list means the product cannot be ordered: the choose row reads "无货" and the
    // three entry points stop taking taps.
    if (productInfo.getData().getGoods().getGoods_spec_list() == null) {
      chooseItemText.setText("无货");
      // This must come after setOnClickListener above, because setting a click listener makes a
      // view clickable again and would undo these calls.
      chooseItemLayout.setClickable(false);
      buyNowText.setClickable(false);
      putCarText.setClickable(false);
    }
  }
  
  /**
   * Needs iconView, confirmText and specListView to be assigned before it is called. The adapter
   * gets rows only when the spec list is non-null; otherwise it stays empty.
   */
  final void initSpecList() {
    iconView.setOnClickListener(new ProductSpecCancelListener(this));
    confirmText.setOnClickListener(new ProductSpecConfirmListener(this));
    CommonListAdapter<ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean> specListAdapter =
        new ProductSpecAdapter(this, activity, R.layout.product_pop_list_item);
    specListView.setAdapter(specListAdapter);
    if (productInfo.getData().getGoods().getGoods_spec_list() != null) {
      specListAdapter.setData(productInfo.getData().getGoods().getGoods_spec_list());
    }
  }
  
  //检查是否每个规格都已选择，未选规格时返回false
  final boolean validateSpecSelection(boolean showToast) {
    if (!selectedSpecs.isEmpty()) {
      boolean allSelected = true;
      for (String specName : selectedSpecs.keySet()) {
        if (selectedSpecs.get(specName) == null) {
          allSelected = false;
          if (showToast) {
            Toast.makeText(activity, "请选择" + specName, Toast.LENGTH_SHORT).show();
          }
          return allSelected;
        }
      }
      return allSelected;
    }
    return false;
  }
  
  /**
   * Asks for the price and stock of the exact spec combination. Every spec must already be chosen,
   * because buildSpecKey reads each inner map.
   */
  final void fetchSpecPrice() {
    HashMap<String, String> params = new HashMap<>();
    params.put("goods_id", productInfo.getData().getGoods().getGoods_id());
    params.put("key", buildSpecKey());
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Order/getSpecPrice", params)
        .execute(new ProductPriceCallback(this, activity));
  }
  
  //拼接已选规格的名称，一个都没选时返回null
  final String buildSpecText() {
    StringBuilder stringBuilder = new StringBuilder();
    boolean has = false;
    for (String key : selectedSpecs.keySet()) {
      if (selectedSpecs.get(key) != null) {
        has = true;
        Map<String, String> specChildMap = selectedSpecs.get(key);
        for (String childKey : specChildMap.keySet()) {
          stringBuilder.append(specChildMap.get(childKey));
        }
      }
      // Added for unchosen specs too, so an unchosen spec leaves an extra gap and the result
      // always ends in spaces.
      stringBuilder.append("  ");
    }
    if (has) {
      return stringBuilder.toString();
    }
    return null;
  }
  
  //已选规格id升序排列后用"_"连接
  final String buildSpecKey() {
    List<Integer> keyList = new ArrayList<>();
    for (String key : selectedSpecs.keySet()) {
      Map<String, String> childMap = selectedSpecs.get(key);
      for (String childKey : childMap.keySet()) {
        keyList.add(Integer.parseInt(childKey));
      }
    }
    Collections.sort(keyList);
    StringBuilder keyBuilder = new StringBuilder();
    for (int i = 0; i < keyList.size(); i++) {
      keyBuilder.append("_" + keyList.get(i));
    }
    return keyBuilder.substring(1);
  }
  
  /**
   * Builds a JSON body and posts it raw, with no media type, to the add-to-cart API. goods_spec
   * maps each spec name to its chosen id, for example {"颜色":"12"}. goods_num is sent as a string,
   * for example "2". unique_id is always sent; the token is sent only when the user is logged in.
   */
  final void addToCart(int amount, String productId) {
    Map<String, String> specMap = new HashMap<>();
    for (String key : selectedSpecs.keySet()) {
      Map<String, String> specChildMap = selectedSpecs.get(key);
      for (String childKey : specChildMap.keySet()) {
        // Each inner map holds one entry, so the spec name maps to that single id; with more
        // entries the last one iterated would win.
        specMap.put(key, childKey);
      }
    }
    Map<String, Object> params = new HashMap<>();
    params.put("goods_num", amount + "");
    params.put("goods_id", productId);
    params.put("goods_spec", specMap);
    params.put("unique_id", IApplication.getUniqueId());
    if (isLogin()) {
      params.put("token", getToken());
    }
    // Gson writes the nested specMap as a JSON object inside the body, not as a string.
    String paramStr = new Gson().toJson(params);
    OkGo.post("https://api.example/index.php?s=/Api/Cart/addCart")
        .upRequestBody(RequestBody.create(null, paramStr))
        .execute(new AddToCartCallback(this, activity));
  }
  
  /**
   * Some settings are applied twice, and the last call wins: the layout algorithm in effect is
   * SINGLE_COLUMN, not NARROW_COLUMNS.
   */
  @SuppressLint("SetJavaScriptEnabled") private void setupWebView() {
    WebSettings webSettings = webView.getSettings();
    //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    //支持中文编码
    webSettings.setDefaultTextEncodingName("UTF-8");
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setSavePassword(true);
    webSettings.setSaveFormData(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setAllowFileAccess(true);
    //设置可以访问文件
    webSettings.setDomStorageEnabled(true);
    //设置支持DOMStorage
    webSettings.setGeolocationEnabled(true);
    //设置定位的数据库路径
    webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setAppCacheMaxSize(1024 * 1024 * 30);
    //设置缓存大小,我们设置为30M
    String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
    webSettings.setAppCachePath(cacheDirPath);
    //设置缓存路径
    webSettings.setAllowFileAccess(true);
    //允许访问文件
    webSettings.setAppCacheEnabled(true);
    //开启缓存功能
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    //支持通过js打开新的窗口
    //平台设置WebViewClient使所有的连接由自己的webview来响应
    WebViewClient webViewClient = new WebViewClient();
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to an
    // external browser.
    webView.setWebViewClient(webViewClient);
    //设置Client
    webView.setWebChromeClient(new ProductDetailChromeClient(this));
  }
  
  //让html中的图片宽度适应屏幕
  public static String fitImagesToWidth(String htmlPage) {
    Document document = Jsoup.parse(htmlPage);
    Elements elements = document.getElementsByTag("img");
    if (elements.size() != 0) {
      for (Element e : elements) {
        e.attr("style", "width:100%;height:auto;");
      }
    }
    htmlPage = document.toString();
    return htmlPage;
  }
}
