/*
 * Callback for one page of circle posts: the raw response goes to the fragment's loadCache
 * together with a CircleListToken that describes List<CircleBean>.
 */
package com.lk.beautybuy.ui.fragment.circle;

import com.lk.beautybuy.listener.NetCallback;

class CircleListCallback extends NetCallback {
    final LoadCirclesRunnable runnable;

    @Override
    public void onSuccess(String s, int i)
    {
        runnable.fragment.loadCache(s, new CircleListToken(this));
    }

    CircleListCallback(LoadCirclesRunnable loadcirclesrunnable)
    {
        runnable = loadcirclesrunnable;
    }
}
