/*
 * Click handler for a fan row's add button: it calls the fragment's toggleAttention with that
 * row's holder and bean and the value 1, whereas the cancel button's listener passes 0.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.ui.live.beans.TCMyAttentionBean;

class FanAddSwitchClickListener implements View.OnClickListener {
    final FanAttentionAdapter adapter;
    final BaseViewHolder holder;
    final TCMyAttentionBean bean;
    FanAddSwitchClickListener(FanAttentionAdapter adapter, BaseViewHolder holder, TCMyAttentionBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
    @Override
    public void onClick(View view) {
        adapter.fragment.toggleAttention(holder, bean, 1);
    }
}
