/*
 * Starts the post detail screen for the bound bean when clicked. It is gated on the fragment's
 * canOperate check, and the bean's id is converted with String.valueOf before it is passed on.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class CircleDetailOpenListener implements View.OnClickListener {

    final CircleAdapter2 owner;
    final CircleBean bean;

    CircleDetailOpenListener(CircleAdapter2 owner,
            CircleBean bean) {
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
