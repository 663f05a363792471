/*
 * Click listener that a ChatGroupQrcodeActivity binding attaches to the QR image; doClick passes
 * the tapped view to the activity's transitionImage.
 */
package com.lk.beautybuy.ui.chat.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extending ButterKnife's DebouncingOnClickListener means taps arriving in quick succession are
 * dropped before doClick runs.
 */
class QrcodeImageClickListener extends DebouncingOnClickListener {
    final ChatGroupQrcodeActivity_ViewBinding binding;
    final ChatGroupQrcodeActivity activity;

    QrcodeImageClickListener(ChatGroupQrcodeActivity_ViewBinding binding, ChatGroupQrcodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.transitionImage(v);
    }
}
