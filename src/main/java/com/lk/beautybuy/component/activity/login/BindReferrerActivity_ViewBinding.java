/*
 * Binds BindReferrerActivity's four edit fields and its countdown button to views in source, and
 * attaches two debounced click listeners. The send-code view calls sendCode and the bind view
 * calls doBindPhone. The bind view has no matching field and is kept only for its listener. unbind
 * clears the fields and both listeners, and may be called only once.
 */
package com.lk.beautybuy.component.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.CountDownTextView;

public class BindReferrerActivity_ViewBinding implements Unbinder {
    private BindReferrerActivity target;

    /**
     * Kept only so unbind can remove the listener; the tv_bind_phone view is not stored on the
     * activity.
     */
    private View viewBindPhone;
    private View viewSendCode;

    @UiThread
    public BindReferrerActivity_ViewBinding(final BindReferrerActivity target, View source) {
        this.target = target;

        View view;
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", AppCompatEditText.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", AppCompatEditText.class);
        target.mSjPhone = Utils.findRequiredViewAsType(source, R.id.et_sj_phone, "field 'mSjPhone'", AppCompatEditText.class);
        // The same view is both the mBtnSendCode field and the sendCode click source, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mBtnSendCode' and method 'sendCode'");
        target.mBtnSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode(p0);
            }
        });
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwd'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'doBindPhone'");
        viewBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBindPhone(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindReferrerActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhone = null;
        target.mCode = null;
        target.mSjPhone = null;
        target.mBtnSendCode = null;
        target.mPwd = null;

        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewBindPhone.setOnClickListener(null);
        viewBindPhone = null;
    }
}
