/*
 * While a progress dialog is shown, takes the generated image url from the response, confirms it
 * with a toast and stores it in the activity's selectedImage.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerPromoteBean;

class TaokerPromoteQrCallback extends ProgressDialogCallback<TaokerPromoteBean> {
    final TaokerPromoteActivity activity;

    TaokerPromoteQrCallback(TaokerPromoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaokerPromoteBean obj, int id) {
        // A null response shows no toast and keeps the previous selectedImage.
        if (obj == null) return;
        com.blankj.utilcode.util.ToastUtils.showShort("二维码图片生成成功");
        activity.selectedImage = obj.url;
    }
}
