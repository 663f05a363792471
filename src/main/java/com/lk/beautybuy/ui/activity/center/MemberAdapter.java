/*
 * Binds each OpenMemberBean in OpenMemberActivity's list to a row that shows its thumbnail, title
 * and market price.
 */
package com.lk.beautybuy.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OpenMemberBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class MemberAdapter extends BaseQuickAdapter<OpenMemberBean, BaseViewHolder> {

    /**
     * 外部类实例
     */
    final OpenMemberActivity activity;

    MemberAdapter(OpenMemberActivity openMemberActivity, int layoutResId) {
        super(layoutResId);
        activity = openMemberActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenMemberBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // The market price is appended to "￥" with no formatting, so a value of 99 is shown as
        // ￥99.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_marketprice, "￥" + item.marketprice);
    }
}
