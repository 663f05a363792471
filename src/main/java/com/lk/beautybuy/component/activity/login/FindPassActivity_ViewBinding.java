/*
 * Binds FindPassActivity's phone field, code field, two password fields and countdown button to
 * views in source. Debounced clicks on the send-code button go to sendCode, and clicks on
 * btn_doResetPassword go to doResetPassword. Each lookup throws, naming the quoted field, if its
 * view is missing or of the wrong type. unbind releases the fields and listeners once; a second
 * call throws.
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

public class FindPassActivity_ViewBinding implements Unbinder {
    private FindPassActivity target;

    private View viewSendCode;
    /**
     * The reset button has no field on the activity and is held here only so unbind can detach its
     * listener.
     */
    private View viewResetPassword;

    @UiThread
    public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
        this.target = target;

        View view;
        target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_phone_login_send_code, "field 'mBtnSendCode' and method 'sendCode'");
        target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_login_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
        viewSendCode = view;
        // The debounced listener passes the clicked view through as the View argument that
        // sendCode takes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode(p0);
            }
        });
        target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
        target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_doResetPassword, "method 'doResetPassword'");
        viewResetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doResetPassword(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUserPhone = null;
        target.mEtCode = null;
        target.mBtnSendCode = null;
        target.mEtUserPassword = null;
        target.mEtSecondPassword = null;

        // Each listener must be removed because each anonymous listener holds the activity
        // captured in the constructor.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewResetPassword.setOnClickListener(null);
        viewResetPassword = null;
    }
}
