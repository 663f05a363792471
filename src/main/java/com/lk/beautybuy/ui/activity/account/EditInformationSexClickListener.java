/*
 * Sends a debounced click on the bound view to the edit-information activity's sex editing.
 * ButterKnife's base swallows quick repeat taps before doClick runs.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInformationSexClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity activity;

    EditInformationSexClickListener(EditInformationActivity_ViewBinding editInformationActivity_ViewBinding, EditInformationActivity editInformationActivity) {
        this.binding = editInformationActivity_ViewBinding;
        this.activity = editInformationActivity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused; only the activity reference matters.
        this.activity.editSex();
    }
}
