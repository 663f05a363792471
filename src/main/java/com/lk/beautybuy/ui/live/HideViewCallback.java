/*
 * Hides the given AppCompatImageView once the request returns a non-null String body. View.GONE
 * also removes the view's layout space. A null body leaves the view's visibility as it was.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.lk.beautybuy.listener.BaseJsonCallback;

class HideViewCallback extends BaseJsonCallback<String> {
    final TCPlaybackFragment fragment;
    final AppCompatImageView view;

    HideViewCallback(TCPlaybackFragment fragment, Context context, AppCompatImageView view) {
        super(context);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void parseNetworkResponse(String txt, int id) {
        if (txt == null) return;
        view.setVisibility(View.GONE);
    }
}
