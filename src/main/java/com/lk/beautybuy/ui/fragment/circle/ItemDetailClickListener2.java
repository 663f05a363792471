/*
 * Another row-tap listener for CircleItemAdapter; on a passed checkLogin it opens
 * CircleDetailActivity.start2 with the post id as a string.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class ItemDetailClickListener2 implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    ItemDetailClickListener2(CircleItemAdapter adapter, CircleBean circlebean)
    {
        this.adapter = adapter;
        bean = circlebean;
    }

    @Override
    public void onClick(View view)
    {
        if (adapter.fragment.checkLogin())
        {
            CircleDetailActivity.start2(adapter.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }
}
