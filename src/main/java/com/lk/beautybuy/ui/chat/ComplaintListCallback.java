/*
 * Takes the parsed complaint list from a JSON request and puts its types into
 * ChatComplaintListActivity's adapter2, replacing the rows it showed before.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatComplaintListBean;

class ComplaintListCallback extends BaseJsonCallback<ChatComplaintListBean> {
    final ChatComplaintListActivity activity;

    ComplaintListCallback(ChatComplaintListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ChatComplaintListBean bean, int state) {
        // A null bean leaves the current rows untouched instead of clearing them.
        if (bean == null) return;
        activity.adapter2.replaceData(bean.getType());
    }
}
