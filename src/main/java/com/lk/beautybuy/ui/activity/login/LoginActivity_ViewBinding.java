/*
 * Connects LoginActivity's two input fields and six click handlers to views in its layout. The
 * constructor looks up each required view by id and assigns the inputs to the activity. It gives
 * each clickable view a listener object that forwards to the matching activity method: clause,
 * login, goBack, goRegister, goFindPass or goWechatLogin. Every clickable view is kept in a field
 * so unbind can remove its listener. unbind clears everything once, and a second call throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View clauseView;
    private View backView;
    private View loginView;
    private View registerView;
    private View findPassView;
    private View wechatLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // Both inputs are required; a layout without username or password makes the lookup throw
        // before any listener is attached.
        loginActivity.mEtUserPhone = Utils.findRequiredViewAsType(view, R.id.username, "field 'mEtUserPhone'", AppCompatEditText.class);
        loginActivity.mPasswordView = Utils.findRequiredViewAsType(view, R.id.password, "field 'mPasswordView'", AppCompatEditText.class);
        // Click-only views get no activity field; each is stored here just so unbind can detach
        // it.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_login_clause, "method 'clause'");
        this.clauseView = findRequiredView;
        findRequiredView.setOnClickListener(new LoginAgreementClickListener(this, loginActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.sign_in_button, "method 'login'");
        this.loginView = findRequiredView2;
        findRequiredView2.setOnClickListener(new LoginClickListener(this, loginActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_back, "method 'goBack'");
        this.backView = findRequiredView3;
        findRequiredView3.setOnClickListener(new BackClickListener(this, loginActivity));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_doReg, "method 'goRegister'");
        this.registerView = findRequiredView4;
        findRequiredView4.setOnClickListener(new RegisterClickListener(this, loginActivity));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_findPass, "method 'goFindPass'");
        this.findPassView = findRequiredView5;
        findRequiredView5.setOnClickListener(new FindPassClickListener(this, loginActivity));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_wechatLogin, "method 'goWechatLogin'");
        this.wechatLoginView = findRequiredView6;
        findRequiredView6.setOnClickListener(new WechatLoginClickListener(this, loginActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity loginActivity = this.target;
        // The null check distinguishes the first unbind from a repeat, which falls through to the
        // throw.
        if (loginActivity != null) {
            this.target = null;
            loginActivity.mEtUserPhone = null;
            loginActivity.mPasswordView = null;
            // Each listener is set to null before its view reference is dropped, so the views no
            // longer reach the activity through their listeners.
            this.clauseView.setOnClickListener(null);
            this.clauseView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.registerView.setOnClickListener(null);
            this.registerView = null;
            this.findPassView.setOnClickListener(null);
            this.findPassView = null;
            this.wechatLoginView.setOnClickListener(null);
            this.wechatLoginView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
