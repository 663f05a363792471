package com.lk.beautybuy.ui.video;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.lk.beautybuy.widget.TopRoundImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds each ShortVideoBean into a card for VideoFollowMainFragment: the cover height is picked
 * from the video height and the screen height, cover and avatar load through Glide with
 * img_loading applied in the request options, and name, like count and content are filled.
 */
class ShortVideoAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> {
    final VideoFollowMainFragment fragment;

    ShortVideoAdapter(VideoFollowMainFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoBean item) {
        TopRoundImageView imageView = helper.getView(R.id.img);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int imgHeight = 0;
        //背景图尺寸计算
        if (item.getHeight() >= 960) {
            imgHeight = displayMetrics.heightPixels / 3;
        } else {
            imgHeight = displayMetrics.heightPixels / 5;
        }
        // New params replace the old ones on each bind, so recycled cards never keep an earlier
        // height, but any constraints from the layout file are dropped with them.
        imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, imgHeight));
        RequestBuilder<Drawable> thumb = Glide.with(mContext).load(item.getThumb());
        thumb.apply(new RequestOptions().b(R.mipmap.img_loading));
        thumb.into(imageView);

        RequestBuilder<Drawable> avatar = Glide.with(mContext).load(item.getAvatarthumb());
        avatar.apply(new RequestOptions().b(R.mipmap.img_loading));
        avatar.into((QMUIRadiusImageView) helper.getView(R.id.avatar));

        // The like count becomes text by concatenation, and the content gets a leading "#".
        helper.setText(R.id.nickname, item.getUsername())
                .setText(R.id.zan, item.getPraisenum() + "")
                .setText(R.id.content, "#" + item.getContent());
    }
}
