// Stand-in for Glide 4.9 (Glide): the members this app calls, written from its callers.
package com.bumptech.glide;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/** Entry point: one RequestManager per context or fragment. */
public final class Glide {

    private static final Map<Object, RequestManager> MANAGERS = new WeakHashMap<>();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a null Context");
        }
        return manager(context, context);
    }

    public static RequestManager with(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        }
        return manager(fragment, context);
    }

    /**
     * No lifecycle tie here, unlike Glide, whose manager pauses loads when its activity or
     * fragment stops.
     */
    private static synchronized RequestManager manager(Object owner, Context context) {
        RequestManager manager = MANAGERS.get(owner);
        if (manager == null) {
            manager = new RequestManager(context);
            MANAGERS.put(owner, manager);
        }
        return manager;
    }
}
