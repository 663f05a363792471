/*
 * Builds an alert that shows the errorMsg argument and cannot be cancelled; its only button hands
 * off to ErrorDialogClickListener.
 */
package com.lk.beautybuy.ui.video;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * A fatal error: shows the message under "errorMsg" and closes the activity when confirmed.
 */
public class TCErrorDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments the dialog shows an empty message instead of failing.
        String message = getArguments() != null ? getArguments().getString("errorMsg") : "";
        // Back presses and outside taps cannot dismiss it, so the button is the only way out.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", new ErrorDialogClickListener(this))
                .create();
    }
}
