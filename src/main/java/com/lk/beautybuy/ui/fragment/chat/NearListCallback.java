/*
 * Parses the nearby-people response into ChatNearBean and passes its list to the fragment.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatNearBean;

/*得到附近人列表的数据 list*/
class NearListCallback extends BaseJsonCallback<ChatNearBean> {
    final ChatNearFragment fragment;
    /**
     * Whether this request was a refresh, passed unchanged to setListData.
     */
    final boolean refresh;

    NearListCallback(ChatNearFragment chatNearFragment, Context context, boolean refresh) {
        super(context);
        this.fragment = chatNearFragment;
        this.refresh = refresh;
    }


    @Override
    public void onResult(ChatNearBean bean, int i) {
        // A null parse result is dropped, so setListData is not called at all.
        if (bean == null) {

            return;
        }
        this.fragment.setListData(refresh, bean.list);
    }
}
