/*
 * Debounced click handler that passes the tapped view to AddOrModifyActivity.deleteAddress.
 * DebouncingOnClickListener drops taps that arrive right after another, so one quick burst of taps
 * reaches deleteAddress once.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressDeleteClickListener extends DebouncingOnClickListener {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity_ViewBinding binding;

    final AddOrModifyActivity activity;

    AddressDeleteClickListener(AddOrModifyActivity_ViewBinding addOrModifyActivity_ViewBinding, AddOrModifyActivity addOrModifyActivity) {
        binding = addOrModifyActivity_ViewBinding;
        activity = addOrModifyActivity;
    }

    @Override
    public void doClick(View arg0) {
        activity.deleteAddress(arg0);
    }
}
