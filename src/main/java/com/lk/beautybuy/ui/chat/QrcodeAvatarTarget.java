/*
 * Glide target for the avatar used in the QR card. When the avatar bitmap arrives, it is stored on
 * the activity, its corners are rounded, and the QR code data for url is then requested. That
 * request goes to QrcodeBitmapCallback together with the rounded bitmap, so the QR image is built
 * only after the avatar has loaded.
 */
package com.lk.beautybuy.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.utils.glide.SimpleImageTarget;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;

class QrcodeAvatarTarget extends SimpleImageTarget {
    final ChatMyQrcodeCartActivity activity;
    final String url;

    QrcodeAvatarTarget(ChatMyQrcodeCartActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The raw avatar is kept on the activity in cachedBitmap for later use, separate from the
        // rounded copy.
        activity.cachedBitmap = resource;
        if (activity.cachedBitmap == null) {
            // If no bitmap is set, the launcher icon stands in for the avatar, so the QR step
            // still gets an image.
            activity.cachedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap qrBitmap = ImageUtil.toRoundedCornerBitmap(activity.cachedBitmap);
        // The rounded bitmap travels with the callback, which uses it when the server reply
        // arrives.
        ShopApi.getQrcode(url, 2, new QrcodeBitmapCallback(this, activity.context, qrBitmap));
    }
}
