/*
 * Handles the server reply for the QR card: it builds a 400 by 400 QR bitmap from the returned
 * url, stores it on the activity and shows it in place of the progress bar.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatQrcodeCartBean;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class QrcodeBitmapCallback extends BaseJsonCallback<ChatQrcodeCartBean> {
    final QrcodeAvatarTarget parent;
    final Bitmap qrBitmap;

    QrcodeBitmapCallback(QrcodeAvatarTarget parent, Context context, Bitmap qrBitmap) {
        super(context);
        this.parent = parent;
        this.qrBitmap = qrBitmap;
    }

    @Override
    public void onSuccess(ChatQrcodeCartBean data, int response) {
        if (data == null) {
            // A null reply returns early, leaving the progress bar visible and no QR bitmap
            // stored.
            return;
        }
        parent.activity.progressBar.setVisibility(View.GONE);
        // The rounded avatar goes in as the last argument, and the result is kept in qrcodeBitmap
        // so the activity can reuse it after it is displayed.
        parent.activity.qrcodeBitmap = CodeUtils.createImage(data.url, 400, 400, qrBitmap);
        parent.activity.qrcodeImage.setImageBitmap(parent.activity.qrcodeBitmap);
    }
}
