/*
 * Saves a bitmap loaded by Glide as a JPEG on external storage and shows a short toast with the
 * result. It dismisses the progress dialog it was given on both success and failure.
 */
package com.lk.beautybuy.ui.taoker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class TaokerPromoteBitmapTarget extends SimpleTarget<Bitmap> {
        final TaokerPromoteActivity activity;
        final QMUITipDialog dialog;

        TaokerPromoteBitmapTarget(TaokerPromoteActivity activity, QMUITipDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            // The file is named spread_ followed by the current time string, so each save gets its
            // own file unless two saves share a timestamp.
            if (ImageUtils.save(bitmap, com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + com.blankj.utilcode.util.TimeUtils.getNowString() + ".jpg", Bitmap.CompressFormat.JPEG)) {
                com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
            }
            // The dialog is dismissed in both callbacks so it does not stay on screen after the
            // load ends.
            dialog.dismiss();
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
            dialog.dismiss();
        }
    }
