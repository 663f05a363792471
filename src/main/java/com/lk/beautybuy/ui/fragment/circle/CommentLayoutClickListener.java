/*
 * Opens CircleDetailActivity through start2 with the post id when the comment area is tapped, but
 * only once the fragment's checkLogin passes; otherwise the tap does nothing.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class CommentLayoutClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    @Override
    public void onClick(View view)
    {
        if (adapter.fragment.checkLogin())
        {
            CircleDetailActivity.start2(adapter.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }

    CommentLayoutClickListener(CircleItemAdapter circleitemadapter, CircleBean circlebean)
    {
        adapter = circleitemadapter;
        bean = circlebean;
    }
}
