/*
 * Handles replies to OrderConfirmActivity's order submission, which has two outcomes chosen by the
 * activity's priceOnly flag. With the flag set, the body is parsed into OrderPriceEntity, the
 * payable total is shown and the flag is cleared. Otherwise the order counts as placed: the
 * activity closes and PayActivity opens with the order number from the data field.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.OrderPriceEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderPriceResponseCallback extends BaseJsonCallback {
    final OrderConfirmActivity activity;
    final Gson gson;

    OrderPriceResponseCallback(OrderConfirmActivity activity, Context context, Gson gson) {
        super(context);
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);

        try {
            JSONObject json = new JSONObject(body);
            if(json.getInt("status") == 1) {
                // After a shipping method is picked only the price is refreshed; otherwise the order was placed
                if(this.activity.priceOnly) {
                    OrderPriceEntity priceEntity = this.gson.fromJson(body, OrderPriceEntity.class);
                    this.activity.allMoneyView.setText(priceEntity.getData().getPayables() + "元");
                    // Clearing the flag means the next submitOrder call places the order. If this
                    // reply has a status other than 1 or fails to parse, the flag stays true.
                    this.activity.priceOnly = false;
                } else {
                    // finish only schedules the close, so the activity's context can still start
                    // PayActivity and show the toast afterwards.
                    this.activity.finish();
                    Intent intent = new Intent(this.activity.context, PayActivity.class);
                    // Here data is read as a string holding the order number, while in price mode
                    // the same field is parsed as an object.
                    intent.putExtra("order_no", json.getString("data"));
                    this.activity.startActivity(intent);
                    Toast.makeText(this.activity.context, json.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // On a parse failure nothing is shown and priceOnly keeps its current value.
            e.printStackTrace();
        }

    }
}
