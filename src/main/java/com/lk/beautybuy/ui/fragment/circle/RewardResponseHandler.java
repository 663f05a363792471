/*
 * Handles the JSON reply to a reward request. Status 0 shows a success tip dialog on the fragment
 * and schedules DismissDialogTask to close it, while 2001 and 3001 toast the server message. Other
 * statuses do nothing, and replies that cannot be parsed are only logged.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ResponseCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

class RewardResponseHandler extends ResponseCallback {

    final RewardClickListener3 parent;

    RewardResponseHandler(RewardClickListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 0) {
                // The dialog is stored on the fragment so that the delayed task can reach it and
                // dismiss it later.
                parent.owner.fragment.tipDialog = new QMUITipDialog.Builder(
                        parent.owner.fragment.getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("打赏成功")
                        .create();
                parent.owner.fragment.tipDialog.show();
                // The no-argument Handler posts to the current thread's Looper; after 800 ms, the
                // task dismisses whatever dialog the fragment field holds at that moment.
                new Handler().postDelayed(new DismissDialogTask(this), 800);
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
