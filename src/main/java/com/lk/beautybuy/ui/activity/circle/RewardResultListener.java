package com.lk.beautybuy.ui.activity.circle;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reward (打赏) response. Status 0 shows a success tip and dismisses it 800 ms later.
 * For 2001 and 3001 the server message goes to ToastUtils.showShort. Other statuses and unparsable JSON change
 * nothing on screen.
 */
class RewardResultListener extends NetCallback {
    final CircleDetailActivity activity;
    RewardResultListener(CircleDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String s, int id) {
        try {
            JSONObject object = new JSONObject(s);
            int status = object.getInt("status");
            if (status == 0) {
                activity.tipDialog = new QMUITipDialog.Builder(activity)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("打赏成功")
                        .create();
                activity.tipDialog.show();
                new Handler().postDelayed(new DismissDialogTask(this), 800);
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
