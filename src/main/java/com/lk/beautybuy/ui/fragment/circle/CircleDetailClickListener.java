/*
 * Opens the detail screen of one circle post when its view is tapped. It does this only while the
 * owning adapter's fragment reports that it can operate, and it passes the post id as a string.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class CircleDetailClickListener implements View.OnClickListener {

    final CircleAdapter2 owner;
    final CircleBean bean;

    CircleDetailClickListener(CircleAdapter2 owner, CircleBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.fragment.canOperate()) {
            CircleDetailActivity.start2(owner.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }
}
