/*
 * Shows the msg text from the server reply in MyQrCodeActivity's tvShareMsg. A null reply leaves
 * the text view as it was, and only the msg field of the reply is used.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.MsgBean;

class ShareMsgCallback extends BaseJsonCallback<MsgBean> {

    /**
     * 外部类实例
     */
    final MyQrCodeActivity activity;

    ShareMsgCallback(MyQrCodeActivity myQrCodeActivity, Context context) {
        super(context);
        activity = myQrCodeActivity;
    }

    @Override
    public void onSuccess(MsgBean obj, int id) {

        if (obj == null) {
            return;
        }

        activity.tvShareMsg.setText(obj.msg);
    }
}
