/*
 * Behaves the same for another click target: when the adapter's fragment passes checkLogin,
 * CircleDetailActivity.start2 gets the fragment's context and the post id converted with
 * String.valueOf.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class ItemDetailLinkClickListener implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final CircleBean bean;

    ItemDetailLinkClickListener(CircleBeanAdapter adapter, CircleBean bean) {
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
