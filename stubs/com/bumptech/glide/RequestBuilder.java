// Stand-in for Glide 4.9 (RequestBuilder): the members this app calls, written from its callers.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Collects the model and options of one load; load and apply change this builder and return it. */
public class RequestBuilder<T> {

    private final RequestManager manager;
    private final Class<T> resourceClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;

    RequestBuilder(RequestManager manager, Class<T> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    /** Same as apply. */
    public RequestBuilder<T> a(RequestOptions requestOptions) {
        return apply(requestOptions);
    }

    /** Loads into the view, replacing the view's earlier load. */
    public Target<T> into(ImageView view) {
        return into(ImageViewTarget.<T>of(view));
    }

    /** Same as into(ImageView). */
    public Target<T> a(ImageView view) {
        return into(view);
    }

    /** Loads into the target, replacing the target's earlier load. */
    public <Y extends Target<T>> Y into(Y target) {
        if (target.getRequest() != null) {
            target.getRequest().clear();
        }
        RequestOptions copy = new RequestOptions().apply(options);
        SingleRequest<T> request = new SingleRequest<>(manager, model, copy, resourceClass, target);
        target.setRequest(request);
        manager.start(request);
        return target;
    }
}
