/*
 * Connects the bound view's click to the activity's name editing through ButterKnife's debounced
 * listener. That listener filters out repeat taps that arrive before its reset.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInformationNameClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity activity;

    EditInformationNameClickListener(EditInformationActivity_ViewBinding editInformationActivity_ViewBinding, EditInformationActivity editInformationActivity) {
        this.binding = editInformationActivity_ViewBinding;
        this.activity = editInformationActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the held activity is used; the clicked view plays no part.
        this.activity.editName();
    }
}
