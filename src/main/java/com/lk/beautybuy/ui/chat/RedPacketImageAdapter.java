/*
 * Image rows for ChatRedPacketActivity. Every row loads AvatarUtils.defaultAvatar through
 * GlideImageLoader, so the String items only decide how many rows appear, not which image each one
 * shows.
 */
package com.lk.beautybuy.ui.chat;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.AvatarUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class RedPacketImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final ChatRedPacketActivity activity;

    RedPacketImageAdapter(ChatRedPacketActivity act, int layoutResId) {
        super(layoutResId);
        this.activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageLoader.loadImage(this.mContext, AvatarUtils.defaultAvatar, (ImageView) helper.getView(R.id.iv_aksdfkjhk));
    }
}
