/*
 * Static entry to AppUtilsKt.loadImage, so the result matches the ImageView.loadImage extension.
 */
package com.lk.beautybuy.utils;

import android.widget.ImageView;

/**
 * 功能：图片加载，同 AppUtilsKt 的 ImageView.loadImage
 */
public class ImageUtils {

    public static void loadImage(ImageView imageView, String url) {
        AppUtilsKt.loadImage(imageView, url);
    }
}
