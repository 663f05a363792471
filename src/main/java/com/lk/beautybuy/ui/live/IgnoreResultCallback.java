/*
 * Request callback for TCPlaybackFragment whose response is discarded: parseNetworkResponse does
 * nothing with the String body, whether or not it is null.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class IgnoreResultCallback extends BaseJsonCallback<String> {
    final TCPlaybackFragment fragment;

    IgnoreResultCallback(TCPlaybackFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(String model, int id) {

    }
}
