package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide Target for bitmaps whose lifecycle, load-state and size callbacks all do nothing,
 * leaving onResourceReady to subclasses. Glide waits for the SizeReadyCallback before loading, so
 * a subclass has to override getSize to report a size.
 */
public abstract class BitmapTarget implements Target<Bitmap> {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // The target stores no request: setRequest discards its argument and this getter always
        // returns null, so Glide finds no earlier request on the target.
        return null;
    }

    @Override
    public void setRequest(@Nullable Request request) {

    }
}
