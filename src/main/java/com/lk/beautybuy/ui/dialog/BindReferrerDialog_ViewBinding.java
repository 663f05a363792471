/*
 * Connects BindReferrerDialog to its inflated layout. The constructor finds the phone field and
 * the submit and close views by id and routes their clicks to submit and close; unbind undoes
 * this. The two clicked views are kept in fields so unbind can remove their listeners.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class BindReferrerDialog_ViewBinding implements Unbinder {
    private BindReferrerDialog target;

    private View submitView;
    private View closeView;

    @UiThread
    public BindReferrerDialog_ViewBinding(BindReferrerDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent from the source view, so the layout
        // passed in must contain these ids.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindReferrerDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNumber = null;

        submitView.setOnClickListener(null);
        submitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
