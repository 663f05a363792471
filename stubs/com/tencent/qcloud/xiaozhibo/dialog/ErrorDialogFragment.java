// Stand-in for the xiaozhibo demo module's ErrorDialogFragment: shows the "errorMsg" argument and closes the screen, written from its callers.
package com.tencent.qcloud.xiaozhibo.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class ErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString("errorMsg") : null;
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                })
                .create();
    }
}
