/*
 * Debounced click handler that passes the tapped view to AddOrModifyActivity.chooseArea.
 * DebouncingOnClickListener drops taps that follow another too quickly, before doClick is reached.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AreaClickListener extends DebouncingOnClickListener {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity_ViewBinding binding;

    final AddOrModifyActivity activity;

    AreaClickListener(AddOrModifyActivity_ViewBinding addOrModifyActivity_ViewBinding,
                      AddOrModifyActivity addOrModifyActivity) {
        binding = addOrModifyActivity_ViewBinding;
        activity = addOrModifyActivity;
    }

    @Override
    public void doClick(View arg0) {
        activity.chooseArea(arg0);
    }
}
