package com.lk.beautybuy.ui.fragment.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatNearBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

/**
 * Binds each nearby user to a row: avatar loaded with Glide, name, signature, gender icon and
 * distance in km.
 */
class NearUserAdapter extends BaseQuickAdapter<ChatNearBean.ListBean, BaseViewHolder> {
    final ChatNearFragment fragment;

    NearUserAdapter(ChatNearFragment chatNearFragment, int i) {
        super(i);
        this.fragment = chatNearFragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatNearBean.ListBean listBean) {
        GlideImageLoader.load(this.mContext, listBean.avatar, baseViewHolder.getView(R.id.iv_avatar));

        BaseViewHolder name = baseViewHolder.setText(R.id.tv_name, listBean.name);
        // The gender value is used directly as the image resource id; in this adapter library
        // setGone(id, true) makes the view visible, so the gender icon shows only when that value
        // is nonzero and the distance always shows.
        name.setText(R.id.tv_signature, listBean.introduction).setImageResource(R.id.iv_gender, listBean.getGender())
                .setGone(R.id.iv_gender, listBean.getGender() != 0).setText(R.id.tv_distance, listBean.getDistance() + " km").setGone(R.id.tv_distance, true);
    }
}
