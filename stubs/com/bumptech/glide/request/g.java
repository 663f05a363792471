// Stand-in for Glide 4.9 (request.RequestOptions, obfuscated as request.g): the members this app calls, written from its callers.
package com.bumptech.glide.request;

/** The obfuscated name of RequestOptions. */
public class g extends RequestOptions {

    @Override
    public g b(int resourceId) {
        super.b(resourceId);
        return this;
    }
}
