/*
 * Network callback for the finance request made on refresh in DividendOrderActivity. It takes the
 * "result" object of the response JSON, turns it back into a string, and maps that to a
 * DividendBean with Gson through DividendBeanToken. It then copies money and three other amounts
 * into the activity's field and text views.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.DividendBean;
import com.lk.beautybuy.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DividendResponseListener extends NetCallback {
    final DividendOrderActivity activity;

    DividendResponseListener(DividendOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If "result" is missing or is not an object, getJSONObject throws JSONException. That
            // is caught below, and the screen keeps its previous values.
            JSONObject jsonObject1 = jsonObject.getJSONObject("result");
            String res = jsonObject1.toString();
            DividendBean myIntegration = JsonUtils.fromJson(res, new DividendBeanToken(DividendResponseListener.this));
            // money is stored on the activity as well as displayed, so a later withdraw tap passes
            // this same value.
            activity.money = myIntegration.money;
            activity.total_price.setText(activity.money);
            // Concatenating with an empty string turns price into text whatever its type.
            activity.tv_cumulative_income.setText(myIntegration.price + "");
            activity.tv_accumulated.setText(myIntegration.pay_money);
            activity.tv_income.setText(myIntegration.lock_money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
