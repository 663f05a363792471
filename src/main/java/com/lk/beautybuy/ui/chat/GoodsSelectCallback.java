/*
 * When the parsed StoreGoodsBean is present, passes it to ChatTalkActivity's chat input layout as
 * its goods source. A null result leaves the input layout unchanged.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

class GoodsSelectCallback extends BaseJsonCallback<StoreGoodsBean> {
    final ChatTalkActivity activity;

    GoodsSelectCallback(ChatTalkActivity act, Context context) {
        super(context);
        this.activity = act;
    }

    @Override
    public void parseNetworkResponse(StoreGoodsBean bean, int id) {
        if (bean != null) {
            this.activity.chatLayout.getInputLayout().setGoodsSource(bean);
        }
    }
}
