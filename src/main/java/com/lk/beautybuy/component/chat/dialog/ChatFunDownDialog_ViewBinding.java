/*
 * Connects ChatFunDownDialog's four option views to its handler methods. The constructor looks up
 * each view in source, wraps the handler call in a DebouncingOnClickListener and keeps the view,
 * so unbind can remove the listener and drop each reference. unbind works once; a second call
 * throws.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatFunDownDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also makes it the already-unbound marker.
     */
    private ChatFunDownDialog target;

    private View addFriendsView;

    private View myQrcodeView;

    private View scanView;

    private View sendGroupBunchView;

    @UiThread
    public ChatFunDownDialog_ViewBinding(ChatFunDownDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, naming the method in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_add_friends, "method 'tv_add_friends'");
        addFriendsView = view;
        // DebouncingOnClickListener ignores a repeat click right after one was handled, so a fast
        // double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_friends();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_group_bunch, "method 'tv_send_group_bunch'");
        sendGroupBunchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_send_group_bunch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_qrcode, "method 'tv_my_qrcode'");
        myQrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_my_qrcode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'tv_scan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_scan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so a second unbind fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners lets go of the anonymous classes, which hold the target.
        addFriendsView.setOnClickListener(null);
        addFriendsView = null;
        sendGroupBunchView.setOnClickListener(null);
        sendGroupBunchView = null;
        myQrcodeView.setOnClickListener(null);
        myQrcodeView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
