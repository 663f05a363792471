/*
 * Binds each order row of the live order dialog from the order's first goods entry, together with
 * the combined total, the status text and a countdown. Status "0" shows the tv_is_order button and
 * the countdown, and every other status hides both.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCOrderBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class OrderAdapter extends BaseQuickAdapter<TCOrderBean.ListBean, BaseViewHolder> {


    private final TCLiveOrderDialog dialog;

    OrderAdapter(TCLiveOrderDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCOrderBean.ListBean item) {

        // Every order needs at least one goods entry, since get(0) throws
        // IndexOutOfBoundsException on an empty goods list. Any goods after the first are not
        // shown.
        GlideImageLoader.loadImage(mContext, item.goods.get(0).thumb, (ImageView) helper.getView(R.id.iv_thumb));

        helper.setText(R.id.tv_title, item.goods.get(0).title)
                .setText(R.id.tv_price, item.goods.get(0).price)
                .setText(R.id.tv_total, "x" + item.goods.get(0).total)
                .setText(R.id.tv_mul_total, item.getMulTotal_DispatchPrice())
                .setText(R.id.tv_statusstr, item.statusstr)
                .addOnClickListener(R.id.tv_is_order);

        ((CountdownView) helper.getView(R.id.tv_canceltime)).a(item.getCanceltime());

        // status is compared as a String, so only the exact text "0" takes the first branch.
        // setGone with true makes a view visible, and with false it removes the view from the
        // layout.
        switch (item.status) {
            case "0":
                helper.setGone(R.id.tv_is_order, true);
                helper.setGone(R.id.tv_canceltime, true);
                break;
            default:
                helper.setGone(R.id.tv_is_order, false);
                helper.setGone(R.id.tv_canceltime, false);
                break;
        }
    }
}
