/*
 * Handles the plus button of one cart item: it raises the item's quantity by one, redraws the cart
 * and tells the adapter's optional count listener which item changed.
 */
package com.lk.beautybuy.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.ui.bean.ShoppingCarBean;

class AddGoodsClickListener implements View.OnClickListener {


    private final ShoppingCarBean.ListBean.GoodsBean goodsBean;
    private final ShoppingCarAdapter shoppingCarAdapter;

    AddGoodsClickListener(ShoppingCarAdapter shoppingCarAdapter, final ShoppingCarBean.ListBean.GoodsBean goodsBean) {

        this.shoppingCarAdapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {

        String goodNum = goodsBean.total;

        // A non-empty seckilltag blocks the increase: only a toast appears, and neither the count
        // nor the list changes.
        if (!TextUtils.isEmpty(goodsBean.seckilltag)) {
            ToastUtils.showShort("该商品为秒杀商品只能购买一件");
            return;
        }

        // total is kept as text, so "2" is parsed, becomes 3 and is stored back as "3"; a null or
        // non-numeric total throws NumberFormatException.
        Integer num = Integer.valueOf(goodNum) + 1;

        goodsBean.total = num + "";

        shoppingCarAdapter.notifyDataSetChanged();
        if (shoppingCarAdapter.onGoodsCountChangedListener != null) {
            shoppingCarAdapter.onGoodsCountChangedListener.onGoodsCountChanged(goodsBean);
        }
    }




}
