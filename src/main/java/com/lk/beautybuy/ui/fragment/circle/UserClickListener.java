/*
 * On an avatar tap, checks login with AppUtils.checkLogin using the fragment's context, then opens
 * UserDetailActivity for the poster with userid passed as text, e.g. 7 becomes "7".
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.AppUtils;

class UserClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final CircleBean bean;

    UserClickListener(CircleAdapter2 adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.checkLogin(adapter.fragment.getContext())) {
            UserDetailActivity.start(adapter.fragment.getContext(), "" + bean.getUserid());
        }
    }
}
