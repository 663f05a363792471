/*
 * Starts CircleDetailActivity through start2 for the bound post, but only if checkLogin on the
 * adapter's fragment succeeds; the adapter and the post are fixed when the listener is created.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.bean.CircleBean;

class ItemDetailViewClickListener implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final CircleBean bean;

    ItemDetailViewClickListener(CircleBeanAdapter adapter, CircleBean bean) {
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
