/*
 * Handles the reply to a ticket-out request by reading its status. For 0, 1001 and 1002 it posts a
 * RefreshEvent, lowers the shown total by the entered amount, refreshes and finishes the activity,
 * then opens MyAccountActivity. Any other status only shows the server message. A JSON error is
 * only printed.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.math.BigDecimal;

class TicketOutRequestCallback extends NetCallback {
    final TicketOutActivity activity;

    TicketOutRequestCallback(TicketOutActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String result, int id) {
          try{
            final JSONObject jsonObject = new JSONObject(result);
            // getInt throws JSONException if "status" is missing or not numeric. Control then
            // jumps to the catch, which shows nothing to the user.
            final int status = jsonObject.getInt("status");
            // Statuses 0, 1001 and 1002 all take the success path; 1002 also passes the message to
            // ToastUtils.showShort.
            if (status == 0||status == 1001) {
                EventBus.getDefault().post(new RefreshEvent("true"));
                // Both texts must parse as decimals; e.g. "100" minus "30" sets "70".
                activity.total_price.setText(new BigDecimal(activity.total_price.getText().toString().trim()).subtract(new BigDecimal(activity.et_price.getText().toString().trim())).toPlainString());
                activity.onRefresh();
                // finish() only marks the activity to close, so it can still serve as the context
                // for starting MyAccountActivity just after.
                activity.finish();

                MyAccountActivity.start(activity);

            }else if(status ==1002){

                EventBus.getDefault().post(new RefreshEvent("true"));
                // This repeats the success-path subtraction, so 1002 lowers the total exactly as 0
                // and 1001 do.
                activity.total_price.setText(new BigDecimal(activity.total_price.getText().toString().trim()).subtract(new BigDecimal(activity.et_price.getText().toString().trim())).toPlainString());
                activity.onRefresh();

                activity.finish();

                MyAccountActivity.start(activity);


                ToastUtils.showShort(jsonObject.getString("message"));
            }else {
                // Any other status only shows the server message and leaves the screen open with
                // the total unchanged.
                ToastUtils.showShort(jsonObject.getString("message"));
            }


        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }
}
