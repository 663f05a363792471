/*
 * Handles the reply to a reward request started by RewardClickListener and reports the outcome on
 * screen.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ResponseCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status 0 shows a success tip; 2001 and 3001 pass the server message to ToastUtils.showShort. Other statuses are
 * ignored, and bad JSON only prints a stack trace.
 */
class RewardResponseListener extends ResponseCallback {
    final RewardClickListener clickListener;

    RewardResponseListener(RewardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            int status = obj.getInt("status");
            switch (status) {
                case 0:
                    // The dialog is stored on the fragment so DismissTipRunnable can close it 800
                    // ms later; a second success within that time overwrites the field, so each
                    // runnable closes whichever dialog is stored when it runs.
                    clickListener.adapter.fragment.tipDialog = new QMUITipDialog.Builder(clickListener.adapter.fragment.getContext())
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                            .setTipWord("打赏成功")
                            .create();
                    clickListener.adapter.fragment.tipDialog.show();
                    // new Handler() binds to the calling thread's Looper, so onSuccess must run on
                    // a thread that has one, such as the main thread.
                    new Handler().postDelayed(new DismissTipRunnable(this), 800);
                    break;
                case 2001:
                case 3001:
                    ToastUtils.showShort(obj.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
