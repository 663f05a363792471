/*
 * Connects FindPassActivity's annotated fields and click handlers to the views in its layout. The
 * constructor finds each required view by id, casts it into the activity field, and attaches
 * listeners. Those listeners forward clicks on the send-code and reset buttons to sendCode and
 * doResetPassword. The two clickable views are kept so unbind can detach their listeners. unbind
 * nulls all the fields it filled, and a second call throws IllegalStateException.
 */
package com.lk.beautybuy.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.CountDownTextView;

public class FindPassActivity_ViewBinding implements Unbinder {
    private FindPassActivity target;
    private View resetPasswordView;
    private View sendCodeView;

    @UiThread
    public FindPassActivity_ViewBinding(FindPassActivity findPassActivity, View view) {
        this.target = findPassActivity;
        findPassActivity.mEtUserPhone = Utils.findRequiredViewAsType(view, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
        findPassActivity.mEtCode = Utils.findRequiredViewAsType(view, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
        // One lookup serves both the mBtnSendCode field and the sendCode click handler, so the
        // same view is cast and then wired.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_phone_login_send_code, "field 'mBtnSendCode' and method 'sendCode'");
        findPassActivity.mBtnSendCode = Utils.castView(findRequiredView, R.id.btn_phone_login_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
        this.sendCodeView = findRequiredView;
        findRequiredView.setOnClickListener(new FindPassSendCodeClickListener(this, findPassActivity));
        findPassActivity.mEtUserPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
        findPassActivity.mEtSecondPassword = Utils.findRequiredViewAsType(view, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
        // The reset button is only a click target with no field, so it is kept solely for unbind.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_doResetPassword, "method 'doResetPassword'");
        this.resetPasswordView = findRequiredView2;
        findRequiredView2.setOnClickListener(new FindPassResetClickListener(this, findPassActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPassActivity findPassActivity = this.target;
        // A null target means unbind already ran; the throw at the end reports that repeat call.
        if (findPassActivity != null) {
            this.target = null;
            findPassActivity.mEtUserPhone = null;
            findPassActivity.mEtCode = null;
            findPassActivity.mBtnSendCode = null;
            findPassActivity.mEtUserPassword = null;
            findPassActivity.mEtSecondPassword = null;
            // Listeners are detached before the references are dropped, so these views stop
            // pointing at the activity.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.resetPasswordView.setOnClickListener(null);
            this.resetPasswordView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
