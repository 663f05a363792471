/*
 * Routes a click on the bound view to the edit-information screen's avatar editing. ButterKnife's
 * debouncing base drops rapid repeat taps, so a burst reaches editAvatar once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInformationAvatarClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity activity;

    EditInformationAvatarClickListener(EditInformationActivity_ViewBinding editInformationActivity_ViewBinding, EditInformationActivity editInformationActivity) {
        this.binding = editInformationActivity_ViewBinding;
        this.activity = editInformationActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; only the stored activity reference is used.
        this.activity.editAvatar();
    }
}
