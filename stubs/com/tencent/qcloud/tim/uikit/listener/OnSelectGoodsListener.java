// Stand-in for the TUIKit fork's OnSelectGoodsListener: the goods picked in StoreGoodsActivity.
package com.tencent.qcloud.tim.uikit.listener;

import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

public interface OnSelectGoodsListener {
    void OnSelectGoods(StoreGoodsBean.ListBean listBean);
}
