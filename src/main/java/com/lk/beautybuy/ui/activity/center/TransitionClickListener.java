/*
 * Debounced click handler that passes the tapped view to MyQrCodeActivity.transitionImage.
 * DebouncingOnClickListener drops taps arriving too soon after another, before doClick is reached.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransitionClickListener extends DebouncingOnClickListener {

    /**
     * 外部类实例
     */
    final MyQrCodeActivity_ViewBinding binding;

    final MyQrCodeActivity activity;

    TransitionClickListener(MyQrCodeActivity_ViewBinding myQrCodeActivity_ViewBinding, MyQrCodeActivity myQrCodeActivity) {
        binding = myQrCodeActivity_ViewBinding;
        activity = myQrCodeActivity;
    }

    @Override
    public void doClick(View arg0) {
        activity.transitionImage(arg0);
    }
}
