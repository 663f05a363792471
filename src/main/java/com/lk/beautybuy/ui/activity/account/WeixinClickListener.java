/*
 * Routes debounced clicks from the view WithdrawActivity_ViewBinding attaches it to into
 * WithdrawActivity.weixin(), so a quick double tap calls the handler only once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeixinClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WeixinClickListener(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        this.binding = withdrawActivity_ViewBinding;
        this.activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.weixin();
    }
}
