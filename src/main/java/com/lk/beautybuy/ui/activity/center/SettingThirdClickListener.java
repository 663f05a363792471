/*
 * Debounced click listener that routes the tapped view to SettingActivity.onClick, where the view
 * id determines the action. It carries the binding and activity passed in when created.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingThirdClickListener extends DebouncingOnClickListener{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingThirdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
