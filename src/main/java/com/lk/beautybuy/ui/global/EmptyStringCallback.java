/*
 * String callback for GlobalHomeFragmentV3 whose reply handler is empty, so only the behaviour
 * inherited from BaseJsonCallback applies to the request.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class EmptyStringCallback extends BaseJsonCallback<String> {
    final GlobalHomeFragmentV3 fragment;

    EmptyStringCallback(GlobalHomeFragmentV3 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
    }
}
