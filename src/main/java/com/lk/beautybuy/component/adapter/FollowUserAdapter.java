/*
 * Fills each follow or fan row with the nickname, the two counts each followed by a fixed label,
 * and the avatar loaded through Glide with a loading placeholder.
 */
package com.lk.beautybuy.component.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.FollowUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * <p>
 * 关注、粉丝用户列表适配器
 */
public class FollowUserAdapter extends BaseQuickAdapter<FollowUserBean, BaseViewHolder> {

    public FollowUserAdapter() {
        super(R.layout.item_follow_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        // Counts are joined to their labels as they are, e.g. 12 becomes "12关注".
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.follow_num, item.getAttention_num() + "关注")
                .setText(R.id.fans_num, item.getFans_num() + "粉丝");
        // A new RequestOptions is built on every bind. The placeholder covers a recycled view's
        // old avatar until the new one arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading);
        Glide.with(mContext).load(item.getAvatar())
                .apply(options)
                .into((QMUIRadiusImageView) helper.getView(R.id.avatar));
    }

}
