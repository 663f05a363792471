/*
 * Row binder for CircleItemAdapter: it writes the author, like and comment counts, '#'-prefixed
 * content and relative time into the row, loads the avatar with a default-avatar placeholder and
 * fills the image grid. The listener objects each hold this adapter and the post and go through
 * the fragment field for login checks, detail screens, likes and rewards. The reward area and
 * red-wallet icon are set visible or gone on every bind, so reused rows show the current post's
 * state.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.ninegridlibrary.NineGridView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.TimeFormatUtils;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class CircleItemAdapter extends BaseRecyclerViewAdapter<CircleBean>
{

    /**
     * Hosting fragment; listeners read its checkLogin, context and tipDialog, and the like
     * listener stores the chosen like state in its initialPage.
     */
    final CircleItemFragment fragment;

    CircleItemAdapter(CircleItemFragment circleitemfragment, Context context, int i, List list)
    {
        super(context, i, list);
        fragment = circleitemfragment;
    }

    @Override
    protected void convert(BaseViewHolder baseviewholder, final CircleBean item)
    {
        // Counts are turned to text by appending to ""; "000" is appended to addtime, so 25
        // becomes "25000", the value times 1000, before relative formatting.
        baseviewholder.setText(R.id.tv_name, item.getUsername()).setText(R.id.zan, (new StringBuilder()).append("").append(item.getPraisenum()).toString()).setText(R.id.comment, (new StringBuilder()).append("").append(item.getCommentnum()).toString()).setText(R.id.tv_title, (new StringBuilder()).append("#").append(item.getContent()).toString()).setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime((new StringBuilder()).append(item.getAddtime()).append("000").toString()));
        // 2131296906 is the avatar view
        baseviewholder.setOnClickListener(2131296906, new UserAvatarClickListener(this, item));
        // The view holder is passed so the like listener can update this row's icon and count text
        // in place.
        baseviewholder.setOnClickListener(R.id.like_layout, new LikeViewClickListener(this, baseviewholder, item));
        baseviewholder.setOnClickListener(R.id.item, new ItemDetailClickListener2(this, item));
        baseviewholder.setOnClickListener(R.id.item, new ItemClickListener(this, item));
        baseviewholder.setOnClickListener(R.id.tv_red_wallet, new RedWalletClickListener(this, item));
        baseviewholder.setOnClickListener(R.id.reward_layout, new RewardClickListener2(this, item));
        baseviewholder.setOnClickListener(R.id.comment_layout, new CommentLayoutClickListener(this, item));
        ViewGroup rewardLayout = (ConstraintLayout)baseviewholder.getView(R.id.reward_layout);
        // Only the exact string "1" in the global PrefKeys.cityWideRewardKey shows the reward area
        // (0, View.VISIBLE); any other value hides it (8, View.GONE).
        if (PrefKeys.cityWideRewardKey.equals("1"))
        {
            rewardLayout.setVisibility(0);
        } else
        {
            rewardLayout.setVisibility(8);
        }
        ImageView redWalletView = (AppCompatImageView)baseviewholder.getView(R.id.tv_red_wallet);
        // The red-wallet icon appears only for a nonzero bonus id.
        if (item.getBonusid() != 0)
        {
            redWalletView.setVisibility(0);
        } else
        {
            redWalletView.setVisibility(8);
        }
        QMUIRadiusImageView avatarView = (QMUIRadiusImageView)baseviewholder.getView(2131296906);
        // The default-avatar image stays in place until Glide has loaded the thumbnail.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getAvatarthumb());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.man_avatar)).into(avatarView);
        NineGridView nineGridView = (NineGridView)baseviewholder.getView(R.id.photoLayout2);
        // A fresh grid adapter is set on every bind with the post's mapThumbInfo list and the post
        // itself for previews.
        nineGridView.setAdapter(new CircleItemAdapter$1(this, context, item.mapThumbInfo(), item));
    }

}
