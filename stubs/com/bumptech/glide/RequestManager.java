// Stand-in for Glide 4.9 (RequestManager): the members this app calls, written from its callers.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** Starts loads for one context or fragment; f() holds new loads back until g(). */
public class RequestManager {

    final Context context;
    private boolean paused;
    private final List<SingleRequest<?>> held = new ArrayList<>();

    /** Keeps the application context only, so a manager never holds on to an activity. */
    RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(this, Drawable.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, Bitmap.class);
    }

    /** A Drawable load of the model: a URL, file path, Uri, File, resource id, Bitmap or byte[]. */
    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** Same as load. */
    public RequestBuilder<Drawable> a(String model) {
        return load(model);
    }

    /** pauseRequests: loads that start from now on wait for g(). */
    public void f() {
        paused = true;
    }

    /** resumeRequests: starts the loads that waited. */
    public void g() {
        paused = false;
        List<SingleRequest<?>> waiting = new ArrayList<>(held);
        held.clear();
        for (SingleRequest<?> request : waiting) {
            request.begin();
        }
    }

    void start(SingleRequest<?> request) {
        if (paused) {
            held.add(request);
        } else {
            request.begin();
        }
    }

    void forget(SingleRequest<?> request) {
        held.remove(request);
    }
}
