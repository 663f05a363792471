/*
 * Row-tap listener for CircleItemAdapter: after the fragment's checkLogin passes it opens the post
 * in CircleDetailActivity via start2, with the id as a string.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class ItemClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    ItemClickListener(CircleItemAdapter adapter, CircleBean circlebean)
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
