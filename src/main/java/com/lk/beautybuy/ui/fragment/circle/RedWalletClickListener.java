/*
 * Red-wallet tap listener: with a passed checkLogin it opens the post's CircleDetailActivity via
 * start2, passing the id as a string.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class RedWalletClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    RedWalletClickListener(CircleItemAdapter adapter, CircleBean circlebean)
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
