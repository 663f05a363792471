/*
 * Binds each gift row with its thumbnail, its price followed by the dialog's currency unit, and a
 * send button that shows only for items flagged issend. Binding an issend item also writes that
 * item's id into the dialog's orderId and paints the row black.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCLiveGiftBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class GiftAdapter extends BaseQuickAdapter<TCLiveGiftBean.ListBean, BaseViewHolder> {


    private final TCLiveGiftDialog dialog;

    GiftAdapter(TCLiveGiftDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCLiveGiftBean.ListBean item) {

        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));

        helper.setText(R.id.tv_price, item.price + dialog.currencyUnit)
                .setGone(R.id.tv_send, item.issend)
                .addOnClickListener(R.id.tv_send);

        if (item.issend) {
            // If several bound items are flagged issend, orderId keeps the id of whichever row was
            // bound last.
            dialog.orderId = item.id;
            helper.setBackgroundColor(R.id.ll_gift_layout, mContext.getResources().getColor(R.color.black));
        } else {
            // The background goes back to 0, a fully transparent colour, because recycled rows
            // would otherwise keep the black from an earlier issend item.
            helper.setBackgroundColor(R.id.ll_gift_layout, 0);
        }
    }
}
