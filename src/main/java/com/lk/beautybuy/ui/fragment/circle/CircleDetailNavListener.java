/*
 * Handles a tap on a post item by opening CircleDetailActivity for that post's id. The tap is
 * ignored whenever the adapter's fragment says it cannot operate.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class CircleDetailNavListener implements View.OnClickListener {

    final CircleAdapter2 owner;
    final CircleBean bean;

    CircleDetailNavListener(CircleAdapter2 owner, CircleBean bean) {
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
