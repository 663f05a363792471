/*
 * Reward reply handler for CircleItemAdapter rows. It parses the JSON body and on success builds a
 * QMUI tip dialog, stores it in the item fragment's tipDialog field and schedules its dismissal.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.os.Handler;

import com.lk.beautybuy.listener.NetCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reward response. Status 0 shows a short tip. Status 2001 or 3001 passes the server
 * message to ToastUtils.showShort. Any other status is ignored.
 */
class RewardCallback extends NetCallback {
    final RewardClickListener2 listener;

    @Override
    public void onSuccess(String s, int i)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            // getInt throws JSONException when status is missing or not a number; the catch only
            // prints the trace, so neither tip nor toast appears.
            int status = jsonobject.getInt("status");
            if (status == 0)
            {
                CircleItemFragment circleitemfragment = listener.adapter.fragment;
                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(listener.adapter.fragment.getContext());
                builder.setIconType(2);
                builder.setTipWord("\u6253\u8D4F\u6210\u529F");
                // The dialog is kept on the fragment rather than locally because
                // DismissDialogRunnable reaches it later through listener.adapter.fragment.
                circleitemfragment.tipDialog = builder.create();
                // Shown at once; the Handler created next belongs to this thread's looper and
                // dismisses it 800 ms later.
                listener.adapter.fragment.tipDialog.show();
                (new Handler()).postDelayed(new DismissDialogRunnable(this), 800L);
                return;
            }
            if (status == 2001 || status == 3001)
            {
                com.blankj.utilcode.util.ToastUtils.showShort(jsonobject.getString("message"));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    RewardCallback(RewardClickListener2 rewardclicklistener)
    {
        listener = rewardclicklistener;
    }
}
