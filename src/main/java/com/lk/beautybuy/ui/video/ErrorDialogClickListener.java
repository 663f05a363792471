/*
 * Button handler for TCErrorDialogFragment's dialog: it dismisses the dialog and then finishes the
 * hosting activity, so acknowledging the error closes the screen.
 */
package com.lk.beautybuy.ui.video;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final TCErrorDialogFragment fragment;

    ErrorDialogClickListener(TCErrorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
