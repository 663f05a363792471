/*
 * Wires ChatShareDialog's share and cancel views to tv_share and tv_cancel through debounced click
 * listeners, keeping each view so unbind can detach its listener. A second unbind throws
 * IllegalStateException.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatShareDialog_ViewBinding implements Unbinder {
    private ChatShareDialog target;

    private View cancelView;

    private View shareView;

    @UiThread
    public ChatShareDialog_ViewBinding(ChatShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'tv_share'");
        shareView = view;
        // Debouncing keeps a fast double tap from calling onShare twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_share();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, marking the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        shareView.setOnClickListener(null);
        shareView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
