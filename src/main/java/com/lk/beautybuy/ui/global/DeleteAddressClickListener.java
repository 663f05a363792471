/*
 * Forwards a debounced click, with its view, to GlobalAddOrModifyActivity.deleteAddress.
 * DebouncingOnClickListener blocks clicks until its posted re-enable runs, so a double tap calls
 * deleteAddress once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAddressClickListener extends DebouncingOnClickListener {
    final GlobalAddOrModifyActivity target;
    final GlobalAddOrModifyActivity_ViewBinding binding;

    DeleteAddressClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.binding = binding;
        this.target = globalAddOrModifyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.deleteAddress(view);
    }
}
