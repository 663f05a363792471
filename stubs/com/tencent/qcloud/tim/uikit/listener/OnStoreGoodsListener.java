// Stand-in for the TUIKit fork's OnStoreGoodsListener: the chat input's goods button asks the app for goods.
package com.tencent.qcloud.tim.uikit.listener;

public interface OnStoreGoodsListener {
    void startStoreGoods(int type);
}
