/*
 * Forwards a debounced click on the bound view to the edit-information activity's canBack. A burst
 * of taps reaches it only once per debounce window.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInformationCanBackClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity activity;

    EditInformationCanBackClickListener(EditInformationActivity_ViewBinding editInformationActivity_ViewBinding, EditInformationActivity editInformationActivity) {
        this.binding = editInformationActivity_ViewBinding;
        this.activity = editInformationActivity;
    }

    @Override
    public void doClick(View view) {
        // No view state is read here, and the view argument is unused.
        this.activity.canBack();
    }
}
