/*
 * Binds FollowUserBean rows into item_follow_user views, starting with no data: the nickname, the
 * following and fan counts with fixed suffixes, and the avatar loaded by Glide into a
 * QMUIRadiusImageView.
 */
package com.lk.beautybuy.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.FollowUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FollowUserAdapter extends BaseQuickAdapter<FollowUserBean, BaseViewHolder> {

    public FollowUserAdapter() {
        super(R.layout.item_follow_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        // The counts are string-concatenated, so a count of 12 is shown as "12" with the suffix
        // right after it.
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.follow_num, item.getAttention_num() + "关注")
                .setText(R.id.fans_num, item.getFans_num() + "粉丝");
        // apply mutates the builder and has to run before into, which starts the load, for the
        // RequestOptions built from R.mipmap.img_loading to take part in this request.
        RequestBuilder<Drawable> requestBuilder1 = Glide.with(mContext).load(item.getAvatar());
        requestBuilder1.apply(new RequestOptions().b(R.mipmap.img_loading));
        requestBuilder1.into((QMUIRadiusImageView) helper.getView(R.id.avatar));
    }

}
