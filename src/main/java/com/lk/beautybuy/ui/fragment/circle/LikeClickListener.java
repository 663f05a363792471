/*
 * Optimistic like toggle for CircleBeanAdapter rows: the icon, the count text and the bean change
 * first, then ShopApi.addPraise sends the new state with an ErrorResponseListener for the reply.
 * The chosen state goes into the fragment's initialPage field, 1 for liking and 0 for unliking,
 * and the request reads it from there.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

class LikeClickListener implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final BaseViewHolder holder;
    final CircleBean bean;

    LikeClickListener(CircleBeanAdapter circlebeanadapter, BaseViewHolder baseviewholder, CircleBean circlebean)
    {
        adapter = circlebeanadapter;
        holder = baseviewholder;
        bean = circlebean;
    }

    @Override
    public void onClick(View view)
    {
        if (!adapter.fragment.checkLogin())
        {
            return;
        } else
        {
            AppCompatImageView imageview = (AppCompatImageView)holder.getView(R.id.zan_selected);
            TextView textview = (AppCompatTextView)holder.getView(R.id.zan);
            // The text is built from the old count before the bean changes, so both agree: a liked
            // post with 10 likes shows 9 and stores 9.
            if (bean.getIspraise() == 1)
            {
                adapter.fragment.initialPage = 0;
                textview.setText((new StringBuilder()).append("").append(bean.getPraisenum() - 1).toString());
                bean.setIspraise(0);
                bean.setPraisenum(bean.getPraisenum() - 1);
                imageview.setImageResource(R.mipmap.zan);
            } else
            {
                adapter.fragment.initialPage = 1;
                textview.setText((new StringBuilder()).append("").append(bean.getPraisenum() + 1).toString());
                bean.setIspraise(1);
                bean.setPraisenum(bean.getPraisenum() + 1);
                imageview.setImageResource(R.mipmap.zan_seleted);
            }
            // The request runs after the local update, so the row already shows the new state
            // while it is in flight.
            ShopApi.addPraise(1, Integer.valueOf(bean.getId()).intValue(), adapter.fragment.initialPage, new ErrorResponseListener(this));
            return;
        }
    }
}
