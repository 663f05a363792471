/*
 * BaseJsonCallback that shows a loading tip dialog while its request runs. The dialog is built in
 * the constructor from the given context, shown in onBefore and dismissed in onAfter; parsing is
 * left to the parent unchanged.
 */
package com.lk.beautybuy.listener;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Request;
import okhttp3.Response;

public abstract class ProgressDialogCallback<T> extends BaseJsonCallback<T> {
    private QMUITipDialog dialog;

    public ProgressDialogCallback(Context mContext) {
        super(mContext);
        createDialog(mContext);
    }

    private void createDialog(Context mContext) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在加载");
        dialog = builder.create();
    }

    @Override
    public void onBefore(Request request, int id) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return super.parseNetworkResponse(response, id);
    }

    /**
     * Because this override does not call super, the parent's forwarding to onRequestFinished does
     * not run for this class.
     */
    @Override
    public void onAfter(int id) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
