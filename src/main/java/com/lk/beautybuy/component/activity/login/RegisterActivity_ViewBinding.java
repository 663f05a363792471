/*
 * Wires RegisterActivity's five input fields and two buttons to views under a root view, in the
 * ButterKnife binding style. The constructor looks up each required id, casts it to the declared
 * type, and installs click listeners that call sendCode and doRegister. The send-code view serves
 * both as the mBtnSendCode field and as a click target. unbind reverses this once, clearing fields
 * and listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held only so unbind can detach the click listeners from these views.
   */
  private View viewSendCode;

  private View viewDoRegister;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast. The description string names both for the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_phone_register_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_register_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    viewSendCode = view;
    // The debouncing listener ignores taps that arrive before it resets, so a fast double tap
    // calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode(v);
      }
    });
    target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
    target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
    target.mEtSuperiorPhone = Utils.findRequiredViewAsType(source, R.id.et_superior_phone, "field 'mEtSuperiorPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_doRegister, "method 'doRegister'");
    viewDoRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doRegister(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;
    target.mEtUserPassword = null;
    target.mEtSecondPassword = null;
    target.mEtSuperiorPhone = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewDoRegister.setOnClickListener(null);
    viewDoRegister = null;
  }
}
