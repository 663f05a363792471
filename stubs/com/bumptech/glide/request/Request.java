// Stand-in for Glide 4.9 (request.Request): the members this app calls, written from its callers.
package com.bumptech.glide.request;

/** One load into one target. */
public interface Request {

    /** Stops the load; a result that arrives later is dropped. */
    void clear();
}
