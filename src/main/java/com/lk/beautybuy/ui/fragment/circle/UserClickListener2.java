/*
 * Avatar tap for CircleBeanAdapter rows: once AppUtils.checkLogin passes for the fragment's
 * context, it opens UserDetailActivity with the author's user id turned into a string.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.AppUtils;

class UserClickListener2 implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final CircleBean bean;

    UserClickListener2(CircleBeanAdapter circlebeanadapter, CircleBean circlebean)
    {
        adapter = circlebeanadapter;
        bean = circlebean;
    }

    @Override
    public void onClick(View view)
    {
        if (AppUtils.checkLogin(adapter.fragment.getContext()))
        {
            UserDetailActivity.start(adapter.fragment.getContext(), (new StringBuilder()).append("").append(bean.getUserid()).toString());
        }
    }
}
