/*
 * Small factories for the app's dialogs: a plain AlertDialog builder, a confirm builder, a
 * layout-based confirm/cancel dialog and a loading tip. The last two are shown before they are
 * returned. The builders are returned unshown.
 */
package com.lk.beautybuy.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogUtils {
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
    /**
     * Despite its name, it only prepares the builder with the message and a single positive
     * button. The caller must create and show it.
     */
    public static AlertDialog.Builder showConfirmDialog(Context context
            , String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = DialogUtils.createBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);
        return builder;
    }
    /**
     * Applies dialog_with_title_v2 with the BaseDialog style, hides the title, fills in message
     * and returns the instance already shown. Cancel always dismisses. Confirm runs only
     * doListener, so that listener decides whether to dismiss.
     */
    public static com.qmuiteam.qmui.widget.dialog.d showCustomDialog(Context context
            , String message, View.OnClickListener doListener) {
        com.qmuiteam.qmui.widget.dialog.d dialog = new com.qmuiteam.qmui.widget.dialog.d(context, R.style.BaseDialog);
        dialog.setContentView(R.layout.dialog_with_title_v2);
        ((TextView)dialog.findViewById(R.id.tv_title)).setVisibility(View.GONE);
        ((TextView)dialog.findViewById(R.id.tv_content)).setText(message);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener((view) ->{
            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(doListener);
        dialog.show();
        return dialog;
    }
    /**
     * Shows the tip at once and returns it, so the caller must keep the reference to dismiss it
     * later.
     */
    public static QMUITipDialog showTipDialog(Context context, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        // 1: loading icon
        builder.setIconType(1);
        builder.setTipWord(message);
        QMUITipDialog tipDialog = builder.create();
        tipDialog.show();
        return tipDialog;
    }
}
