/*
 * Binds one order goods row for OrderDetailsActivity. It loads the thumbnail, fills title, option,
 * price and quantity, and registers the refund, after-sale and progress views as child click
 * targets. It then hides all four status views and shows at most one, chosen from the item's
 * single_refundstate and, for state "0", from the enclosing order's status read through
 * activity.orderBean.
 */
package com.lk.beautybuy.ui.activity.order;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class OrderGoodsAdapter extends BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder> {
    final OrderDetailsActivity activity;

    OrderGoodsAdapter(OrderDetailsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.GoodsListBean item) {
        GlideImageLoader.loadImage(this.mContext, item.mapThumbInfo(), (ImageView) holder.getView(R.id.iv_thumb));
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_option_name, item.getOption_name()).setText(R.id.tv_price, "￥" + item.price).setText(R.id.tv_total, "×" + item.total).addOnClickListener(R.id.tv_apply_refund2).addOnClickListener(R.id.tv_apply_after2).addOnClickListener(R.id.tv_check_progress2);
        // All four views are hidden first because holders are reused; without this, a row could
        // keep a view shown for an earlier item.
        holder.setGone(R.id.tv_apply_refund2, false);
        holder.setGone(R.id.tv_apply_after2, false);
        holder.setGone(R.id.tv_check_progress2, false);
        holder.setGone(R.id.tv_apply_text, false);
        // Stays -1 for any state other than "0", "1", "2", "8" or "9", and then all four views
        // stay hidden.
        byte stateIndex = -1;
        // Each case value is the hashCode of the one-character string its equals check tests, and
        // the equals check ensures only that exact string sets the index.
        switch (item.single_refundstate.hashCode()) {
            case 48:
                if (item.single_refundstate.equals("0")) {
                    stateIndex = 0;
                }
                break;
            case 49:
                if (item.single_refundstate.equals("1")) {
                    stateIndex = 1;
                }
                break;
            case 50:
                if (item.single_refundstate.equals("2")) {
                    stateIndex = 2;
                }
                break;
            case 56:
                if (item.single_refundstate.equals("8")) {
                    stateIndex = 3;
                }
                break;
            case 57:
                if (item.single_refundstate.equals("9")) {
                    stateIndex = 4;
                }
        }

        // For "0", the order status decides: 1 shows apply-refund, 2 or 3 show apply-after-sale,
        // others show nothing. "1", "2" and "8" show the progress view with their own label; "9"
        // shows only the plain text view.
        switch (stateIndex) {
            case 0:
                LogUtils.d("status=" + this.activity.orderBean.status);
                if (Integer.parseInt(this.activity.orderBean.status) == 1) {
                    holder.setGone(R.id.tv_apply_refund2, true);
                } else if (Integer.parseInt(this.activity.orderBean.status) == 2) {
                    holder.setGone(R.id.tv_apply_after2, true);
                } else if (Integer.parseInt(this.activity.orderBean.status) == 3) {
                    holder.setGone(R.id.tv_apply_after2, true);
                }
                break;
            case 1:
                holder.setText(R.id.tv_check_progress2, "退款中");
                holder.setGone(R.id.tv_check_progress2, true);
                break;
            case 2:
                holder.setText(R.id.tv_check_progress2, "退货中");
                holder.setGone(R.id.tv_check_progress2, true);
                break;
            case 3:
                holder.setText(R.id.tv_check_progress2, "已拒绝");
                holder.setGone(R.id.tv_check_progress2, true);
                break;
            case 4:
                holder.setText(R.id.tv_apply_text, "维权成功");
                holder.setGone(R.id.tv_apply_text, true);
        }

    }
}
