/*
 * Handles the minus button of one cart item, lowering its text quantity by one but never below 1.
 */
package com.lk.beautybuy.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.ui.bean.ShoppingCarBean;

class ReduceGoodsClickListener implements View.OnClickListener {

    private final ShoppingCarBean.ListBean.GoodsBean goodsBean;
    private final ShoppingCarAdapter shoppingCarAdapter;

    ReduceGoodsClickListener(ShoppingCarAdapter shoppingCarAdapter, final ShoppingCarBean.ListBean.GoodsBean goodsBean) {

        this.shoppingCarAdapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {

        String goodNum = goodsBean.total;

        Integer num = Integer.valueOf(goodNum);

        // For example, "3" becomes "2" and notifies the count listener, while "1" stays, shows a
        // toast and notifies nothing.
        if (num > 1) {
            num--;
            goodsBean.total = num + "";
            if (shoppingCarAdapter.onGoodsCountChangedListener != null) {
                shoppingCarAdapter.onGoodsCountChangedListener.onGoodsCountChanged(goodsBean);
            }
        } else {
            ToastUtils.showShort("商品不能再减少了");
        }

        // Redraws in both branches, after the listener has run.
        shoppingCarAdapter.notifyDataSetChanged();

    }


}
