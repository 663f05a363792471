/*
 * Connects BindReferrerActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view by id and casts it into the matching activity field.
 * It also attaches listener objects that forward clicks on tv_send_code and tv_bind_phone to
 * sendCode and doBindPhone. The two clickable views are kept so unbind can detach their listeners
 * later. unbind nulls every field it set, and a second call throws IllegalStateException.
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

public class BindReferrerActivity_ViewBinding implements Unbinder {
    private BindReferrerActivity target;
    private View bindPhoneView;
    private View sendCodeView;

    @UiThread
    public BindReferrerActivity_ViewBinding(BindReferrerActivity bindReferrerActivity, View view) {
        this.target = bindReferrerActivity;
        bindReferrerActivity.mPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mPhone'", AppCompatEditText.class);
        bindReferrerActivity.mCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'mCode'", AppCompatEditText.class);
        bindReferrerActivity.mSjPhone = Utils.findRequiredViewAsType(view, R.id.et_sj_phone, "field 'mSjPhone'", AppCompatEditText.class);
        // tv_send_code is both the mBtnSendCode field and the sendCode click target, so it is
        // found once, then cast into the field and wired to the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_send_code, "field 'mBtnSendCode' and method 'sendCode'");
        // castView fails with an exception if the view with this id is not a CountDownTextView.
        bindReferrerActivity.mBtnSendCode = Utils.castView(findRequiredView, R.id.tv_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
        this.sendCodeView = findRequiredView;
        findRequiredView.setOnClickListener(new BindReferrerSendCodeClickListener(this, bindReferrerActivity));
        bindReferrerActivity.mPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'mPwd'", AppCompatEditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_bind_phone, "method 'doBindPhone'");
        this.bindPhoneView = findRequiredView2;
        findRequiredView2.setOnClickListener(new BindReferrerBindClickListener(this, bindReferrerActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindReferrerActivity bindReferrerActivity = this.target;
        // A null target marks a binding that was already cleared, which is the case the final
        // throw reports.
        if (bindReferrerActivity != null) {
            this.target = null;
            bindReferrerActivity.mPhone = null;
            bindReferrerActivity.mCode = null;
            bindReferrerActivity.mSjPhone = null;
            bindReferrerActivity.mBtnSendCode = null;
            bindReferrerActivity.mPwd = null;
            // Listeners are removed before the view references are dropped, so the views no longer
            // hold objects that point back at the activity.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.bindPhoneView.setOnClickListener(null);
            this.bindPhoneView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
