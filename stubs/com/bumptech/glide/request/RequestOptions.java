// Stand-in for Glide 4.9 (request.RequestOptions): the members this app calls, written from its callers.
package com.bumptech.glide.request;

/** Options for a load: a placeholder (also shown when the load fails) and centre-crop. */
public class RequestOptions {

    private int placeholderId;
    private boolean centerCrop;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** Same as placeholder. */
    public RequestOptions b(int resourceId) {
        return placeholder(resourceId);
    }

    /** centerCrop: the image is scaled to cover the target's size and cut to it. */
    public RequestOptions c() {
        centerCrop = true;
        return this;
    }

    /** The placeholder resource id, 0 for none. */
    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final boolean isCenterCrop() {
        return centerCrop;
    }

    /** Copies the options that are set in other onto these. */
    public final RequestOptions apply(RequestOptions other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        centerCrop |= other.centerCrop;
        return this;
    }
}
