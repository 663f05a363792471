/*
 * Debounced click listener created by SettingActivity_ViewBinding; DebouncingOnClickListener drops
 * rapid repeat clicks, and each accepted click goes straight to SettingActivity.onClick with the
 * clicked view.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener2 extends DebouncingOnClickListener {
    final SettingActivity target;
    final SettingActivity_ViewBinding binding;

    SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
