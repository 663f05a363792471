// Stand-in for TUIKit 4.x GlideEngine: the static image loads the app calls, handed on to Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    public static void loadImage(ImageView imageView, Uri uri) {
        if (uri != null) {
            Glide.with(imageView.getContext()).load(uri).into(imageView);
        }
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    /** Shows placeholder first; it stays when url is empty or does not load. */
    public static void loadImage(String url, ImageView imageView, int placeholder) {
        imageView.setImageResource(placeholder);
        loadImage(imageView, url);
    }
}
