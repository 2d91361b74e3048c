/*
 * Shows the user's invoice list in a ListView with an empty-state view, and loads it from the
 * server with the saved token in initViews and again on each onResume. deleteInvoice posts one
 * invoice id to the delete endpoint. The list and delete callbacks both receive this fragment and
 * its activity.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.util.HttpClient;

import java.util.HashMap;

public class InvoiceManagerFragment extends BaseFragment {

    private ListView listView;
    InvoiceManagerEntity invoiceData;

    public static InvoiceManagerFragment newInstance() {
        InvoiceManagerFragment fragment = new InvoiceManagerFragment();
        return fragment;
    }

    public InvoiceManagerFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_manager_fragment;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        listView = (ListView) getView().findViewById(R.id.listview);
        // ListView.setEmptyView only toggles visibility, so the empty view is first added to the
        // list's parent to be part of the layout.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        invoiceAdapter = new InvoiceManagerAdapter(this, activity, R.layout.invoice_manager_item);
        listView.setAdapter(invoiceAdapter);
        loadInvoices();
    }

    /**
     * Left empty; fetching is done by loadInvoices instead.
     */
    @Override
    public void loadData() {

    }
    CommonListAdapter<InvoiceManagerEntity.DataBean> invoiceAdapter;

    /**
     * Sends the token and a single invoice id to the delete endpoint.
     */
    final void deleteInvoice(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("id",id);
        HttpClient.request("https://api.example/index.php?s=/Api/User/delInvoice", params).execute(new InvoiceDeleteCallback(this,activity));
    }

    public void loadInvoices() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/user/invoiceManage", params).execute(new InvoiceListCallback(this,activity));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so invoices changed elsewhere appear.
        loadInvoices();
    }
}
