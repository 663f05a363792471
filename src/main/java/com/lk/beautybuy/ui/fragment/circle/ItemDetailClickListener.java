/*
 * Opens CircleDetailActivity for a post after the owning fragment's checkLogin returns true; the
 * numeric id is passed as text, e.g. 42 becomes "42". Nothing happens when the check fails.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class ItemDetailClickListener implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final CircleBean bean;

    ItemDetailClickListener(CircleBeanAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.fragment.checkLogin()) {
            CircleDetailActivity.start2(adapter.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }
}
