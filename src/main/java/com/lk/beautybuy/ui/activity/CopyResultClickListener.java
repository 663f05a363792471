/*
 * Connects the scan-result screen's text view to ScanSuccessActivity.copyResult, passing the
 * tapped view. Rapid repeated taps are merged into a single call.
 */
package com.lk.beautybuy.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the scanned text: copies it.
 */
class CopyResultClickListener extends DebouncingOnClickListener {
    final ScanSuccessActivity_ViewBinding binding;
    final ScanSuccessActivity activity;

    CopyResultClickListener(ScanSuccessActivity_ViewBinding binding, ScanSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.copyResult(view);
    }
}
