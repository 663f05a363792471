/*
 * Toggles a post's like state optimistically. On a tap, while the fragment can operate, it updates
 * the icon, the count text and the bean fields at once, then reports the new state to the server
 * and lets LikeResponseHandler process the reply. Nothing in this code rolls the local change back
 * if the request fails.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

class LikeClickListener2 implements View.OnClickListener {

    final CircleAdapter2 owner;
    final BaseViewHolder holder;
    final CircleBean bean;

    LikeClickListener2(CircleAdapter2 owner, BaseViewHolder holder,
            CircleBean bean) {
        this.owner = owner;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.fragment.canOperate()) {
            // 动态点赞
            AppCompatImageView zanTv = (AppCompatImageView) holder.getView(R.id.zan_selected);
            AppCompatTextView zanSum = (AppCompatTextView) holder.getView(R.id.zan);
            // An ispraise of 1 means the post is already liked, so this tap removes the like; with
            // praisenum 5, the text shows 4 and the bean stores 4 and ispraise 0.
            if (bean.getIspraise() == 1) {
                // 取消点赞
                owner.fragment.initialPage = 0;
                zanSum.setText((bean.getPraisenum() - 1) + "");
                bean.setIspraise(0);
                bean.setPraisenum(bean.getPraisenum() - 1);
                zanTv.setImageResource(R.mipmap.zan);
            } else {
                // 点赞
                owner.fragment.initialPage = 1;
                zanSum.setText((bean.getPraisenum() + 1) + "");
                bean.setIspraise(1);
                bean.setPraisenum(bean.getPraisenum() + 1);
                zanTv.setImageResource(R.mipmap.zan_seleted);
            }
            // The third argument reads back the flag written in whichever branch ran, so it always
            // matches the new ispraise value.
            ShopApi.addPraise(1, Integer.valueOf(bean.getId()), owner.fragment.initialPage,
                    new LikeResponseHandler(this));
        }
    }
}
