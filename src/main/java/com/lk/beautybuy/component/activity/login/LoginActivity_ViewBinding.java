/*
 * Binds LoginActivity's phone and password fields to views in source. It attaches debounced click
 * listeners to six views (clause, sign-in, back, register, find-password and WeChat login), and
 * each calls the matching activity method. clause and login take no argument, so the clicked view
 * is dropped for them, while the other four receive it. unbind nulls both fields, removes all six
 * listeners and can run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * None of these six views has a field on the activity; they are kept only so unbind can clear
     * their listeners.
     */
    private View viewClause;
    private View viewLogin;
    private View viewBack;
    private View viewRegister;
    private View viewFindPass;
    private View viewWechatLogin;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field or method, if source lacks the id,
        // so the layout must contain all eight views for the constructor to finish.
        target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.username, "field 'mEtUserPhone'", AppCompatEditText.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_login_clause, "method 'clause'");
        viewClause = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just
        // handled, so a quick double tap on sign-in triggers login once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clause();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'login'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_doReg, "method 'goRegister'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goRegister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_findPass, "method 'goFindPass'");
        viewFindPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFindPass(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechatLogin, "method 'goWechatLogin'");
        viewWechatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWechatLogin(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Setting target to null first makes this check fail on any second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUserPhone = null;
        target.mPasswordView = null;

        // Each listener holds the activity captured in the constructor, so it is removed before
        // its view reference is dropped.
        viewClause.setOnClickListener(null);
        viewClause = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewFindPass.setOnClickListener(null);
        viewFindPass = null;
        viewWechatLogin.setOnClickListener(null);
        viewWechatLogin = null;
    }
}
