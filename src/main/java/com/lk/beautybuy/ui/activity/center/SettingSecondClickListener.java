/*
 * Debounced click listener that hands the tapped view to SettingActivity.onClick, whose view-id
 * switch chooses the action. It retains the binding and activity supplied to its constructor.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSecondClickListener extends DebouncingOnClickListener{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingSecondClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
