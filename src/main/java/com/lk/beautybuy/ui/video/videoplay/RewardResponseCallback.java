/*
 * Handles the reply to the reward request. Status 0 builds and shows a tip dialog on the activity
 * and posts DismissDialogRunnable to close it after 800 ms. Status 2001 or 3001 shows the server
 * message as a toast, and any other status shows nothing.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.os.Handler;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

class RewardResponseCallback extends NetCallback {
    final RewardClickListener rewardClick;

    RewardResponseCallback(RewardClickListener rewardClick) {
        this.rewardClick = rewardClick;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 0) {
                // The dialog is stored in the activity's field because DismissDialogRunnable later
                // reaches it there to dismiss it.
                rewardClick.outer.activity.tipDialog = new QMUITipDialog.Builder(rewardClick.outer.activity)
                        .a(2)
                        .a("打赏成功")
                        .a();
                rewardClick.outer.activity.tipDialog.show();
                new Handler().postDelayed(new DismissDialogRunnable(this), 800);
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
