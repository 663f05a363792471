// Stand-in for Glide 4.9 (request.target.Target): the members this app calls, written from its callers.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * Where a load goes. The loader calls onLoadStarted, then getSize, and loads only once the
 * callback hears a size; then onResourceReady or onLoadFailed, on the main thread.
 */
public interface Target<R> {

    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();
}
