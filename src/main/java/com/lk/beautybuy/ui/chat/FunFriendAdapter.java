/*
 * Binds recommended-friend entries for ChatFunAddFriendsActivity: avatar, name and introduction,
 * with the distance view hidden and the tv_lkejrlj view shown as a clickable child.
 */
package com.lk.beautybuy.ui.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatRecommendFriendBeans;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class FunFriendAdapter extends BaseQuickAdapter<ChatRecommendFriendBeans.ListBean, BaseViewHolder> {
    final ChatFunAddFriendsActivity activity;

    FunFriendAdapter(ChatFunAddFriendsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRecommendFriendBeans.ListBean item) {
        GlideImageLoader.loadImage(mContext, item.avatar,
                helper.getView(R.id.iv_photo), R.drawable.default_head);
        // addOnClickListener sends taps on tv_lkejrlj to the adapter's item-child click listener,
        // so a tap on that view is handled apart from a tap on the whole row.
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_signature, item.introduction)
                .setGone(R.id.tv_distance, false).setGone(R.id.tv_lkejrlj, true).addOnClickListener(R.id.tv_lkejrlj);
    }
}
