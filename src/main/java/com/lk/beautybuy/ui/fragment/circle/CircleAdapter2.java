/*
 * Binds one post of the circle feed into a list cell. It fills the name, the like and comment
 * counts, the text with a leading "#" and a relative time, then wires seven click targets to
 * listener objects that each receive this adapter and the post. Visibility of the tv_red_wallet
 * icon and the reward area is decided on every bind. The image height is recomputed from the
 * screen height each time. The fragment field gives those listeners a way back to the owning
 * fragment for its context and for starting activities.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.TimeFormatUtils;
import com.lk.beautybuy.widget.TopRoundImageView;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class CircleAdapter2 extends BaseRecyclerViewAdapter<CircleBean> {
    /**
     * PhotoPreviewClickListener starts its activity through this fragment, and UserClickListener
     * takes its context from it.
     */
    final CircleItemFragment fragment;

    CircleAdapter2(CircleItemFragment fragment, Context context, int itemLayout, List mData) {
        super(context, itemLayout, mData);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleBean bean) {
        // Counts are joined with "" so they are passed as text. Appending "000" to the decimal
        // text of addtime scales it by 1000 before formatting, e.g. 1234 becomes "1234000".
        holder.setText(R.id.tv_name, bean.getUsername())
                .setText(R.id.zan, bean.getPraisenum() + "")
                .setText(R.id.comment, bean.getCommentnum() + "")
                .setText(R.id.tv_title, "#" + bean.getContent())
                .setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(bean.getAddtime() + "000"))
                .setOnClickListener(R.id.avatar, new UserClickListener(this, bean))
                .setOnClickListener(R.id.like_layout, new LikeClickListener2(this, holder, bean))
                .setOnClickListener(R.id.item, new CircleDetailNavListener(this, bean))
                .setOnClickListener(R.id.tv_red_wallet, new CircleDetailOpenListener(this, bean))
                .setOnClickListener(R.id.reward_layout, new RewardClickListener3(this, bean))
                .setOnClickListener(R.id.comment_layout, new CircleDetailClickListener(this, bean));

        AppCompatImageView redWallet = holder.getView(R.id.tv_red_wallet);
        // Both branches set visibility because a recycled holder keeps whatever the previous post
        // left; the icon shows only when bonusid is not 0.
        if (bean.getBonusid() != 0) {
            redWallet.setVisibility(View.VISIBLE);
        } else {
            redWallet.setVisibility(View.GONE);
        }

        //全城打赏
        ConstraintLayout rewardLayout = holder.getView(R.id.reward_layout);

        // Any value of cityWideRewardKey other than "1" hides the reward area, and it is read
        // again on every bind.
        if (PrefKeys.cityWideRewardKey.equals("1")) {
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }

        QMUIRadiusImageView avatar = holder.getView(R.id.avatar);
        RequestBuilder<Drawable> thumbnail =
                Glide.with(context).load(bean.getAvatarthumb());
        thumbnail.apply(new RequestOptions().b(R.mipmap.man_avatar));
        thumbnail.into(avatar);

        TopRoundImageView img = holder.getView(R.id.img);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int heightPixels;
        // Tall images (height 960 or more) get half the screen height, others a quarter, e.g. 960
        // or 480 px on a 1920 px screen. Posts without images get a quarter.
        if (!bean.getImgs().isEmpty() && bean.getImgs().get(0).getHeight() >= 960) {
            heightPixels = dm.heightPixels / 2;
        } else {
            heightPixels = dm.heightPixels / 4;
        }

        // The height is written into the layout params on every bind so a reused cell doesn't keep
        // another post's size.
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = heightPixels;
        img.setLayoutParams(layoutParams);

        // Only the first mapped image is loaded; when there is none, no request is made.
        if (bean.mapThumbInfo().size() > 0) {
            RequestBuilder<Drawable> thumbnail2 =
                    Glide.with(context).load(bean.mapThumbInfo().get(0).bigImageUrl);
            thumbnail2.apply(new RequestOptions().b(R.mipmap.img_loading));
            thumbnail2.into(img);
        }

        img.setOnClickListener(new PhotoPreviewClickListener(this, bean));
    }
}
