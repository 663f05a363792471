// Stand-in for Glide 4.9 (request.target.SizeReadyCallback): the members this app calls, written from its callers.
package com.bumptech.glide.request.target;

/** Told the size a target wants; the load starts then. */
public interface SizeReadyCallback {

    /** Target.SIZE_ORIGINAL for a side means the image's own size. */
    void onSizeReady(int width, int height);
}
