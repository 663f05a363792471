/*
 * Binds tv_result to the tvResult field and routes its clicks, debounced, to copyResult. unbind
 * clears the field and the listener, and throws if called twice.
 */
package com.lk.beautybuy.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ScanSuccessActivity_ViewBinding implements Unbinder {
    private ScanSuccessActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View resultView;

    @UiThread
    public ScanSuccessActivity_ViewBinding(final ScanSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_result is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'copyResult'");
        target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
        resultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyResult(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResult = null;

        resultView.setOnClickListener(null);
        resultView = null;
    }
}
