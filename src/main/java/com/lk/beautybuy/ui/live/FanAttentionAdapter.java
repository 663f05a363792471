/*
 * Binds each followed user to a list row by loading the avatar, setting nickname and signature,
 * and showing one of the cancel and add buttons according to is_switch. Every bind attaches new
 * listeners that carry the current holder and item, so a recycled row always acts on the bean it
 * now shows.
 */
package com.lk.beautybuy.ui.live;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCMyAttentionBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class FanAttentionAdapter extends BaseQuickAdapter<TCMyAttentionBean, BaseViewHolder> {
    final TCFanAttentionFragment fragment;
    FanAttentionAdapter(TCFanAttentionFragment fragment,int layoutResId) {
        super(layoutResId);
        this.fragment =fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCMyAttentionBean item) {
        GlideImageLoader.loadImage(mContext, item.avatar, (ImageView) helper.getView(R.id.circle_image));
        helper.setText(R.id.tv_nickname, item.nickname)
                .setText(R.id.tv_signature, item.signature);
        // is_switch 0 hides cancel and shows add; any other value, not only 1, does the reverse.
        // FanSwitchCallback applies the same mapping after a reply.
        if (item.is_switch == 0) {
            helper.setGone(R.id.tv_cancel_is_switch, false);
            helper.setGone(R.id.tv_add_is_switch, true);
        } else {
            helper.setGone(R.id.tv_cancel_is_switch, true);
            helper.setGone(R.id.tv_add_is_switch, false);
        }
        helper.setOnClickListener(R.id.tv_cancel_is_switch, new FanCancelSwitchClickListener(this, helper, item));
        helper.setOnClickListener(R.id.tv_add_is_switch, new FanAddSwitchClickListener(this, helper, item));
    }
}
