/*
 * Binds tvResult on ScanSuccessActivity from the root view and attaches a CopyResultClickListener
 * to it. The view is kept so unbind can detach that listener. unbind clears the field and the
 * listener and throws if called a second time.
 */
package com.lk.beautybuy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ScanSuccessActivity_ViewBinding implements Unbinder {
    private ScanSuccessActivity target;

    private View resultView;

    @UiThread
    public ScanSuccessActivity_ViewBinding(final ScanSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws when tv_result is missing from source; castView then requires a TextView.
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'copyResult'");
        target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
        resultView = view;
        view.setOnClickListener(new CopyResultClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvResult = null;

        resultView.setOnClickListener(null);
        resultView = null;
    }
}
