/*
 * Opens the author's UserDetailActivity for a CircleItemAdapter row with the user id as a string.
 * Login is checked with AppUtils.checkLogin on the fragment's context instead of the fragment's
 * own checkLogin.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.AppUtils;

class UserAvatarClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    UserAvatarClickListener(CircleItemAdapter adapter, CircleBean circlebean)
    {
        this.adapter = adapter;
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
