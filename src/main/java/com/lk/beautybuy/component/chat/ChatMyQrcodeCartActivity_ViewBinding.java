/*
 * Connects the iv_chat_qrcode view to ChatMyQrcodeCartActivity.transitionImage with a debouncing
 * click listener, and removes that connection in unbind.
 */
package com.lk.beautybuy.component.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

/**
 * Implements Unbinder directly rather than extending a base binding, so unbind has no parent
 * bindings to release.
 */
public class ChatMyQrcodeCartActivity_ViewBinding implements Unbinder {
    private ChatMyQrcodeCartActivity target;
    private View qrcodeView;

    @UiThread
    public ChatMyQrcodeCartActivity_ViewBinding(final ChatMyQrcodeCartActivity target, View source) {
        this.target = target;
        // findRequiredView throws if activity_chat_my_qrcode_cart has no iv_chat_qrcode view.
        qrcodeView = Utils.findRequiredView(source, R.id.iv_chat_qrcode, "method 'transitionImage'");
        qrcodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transitionImage(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. After the first call, the view no longer points back to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
    }
}
