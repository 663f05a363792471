/*
 * Binds RegisterActivity's six input and button fields to views from the layout. It wires the two
 * buttons to sendCode and doRegister through debouncing listeners. The constructor runs on the UI
 * thread when the activity binds. unbind reverses this once, clearing the fields and listeners so
 * the views no longer reach the activity.
 */
package com.lk.beautybuy.ui.activity.login;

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
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private RegisterActivity target;

  private View registerView;

  private View sendCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type, so a layout
    // change shows up here at bind time.
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
    // The send-code button is both a field and a click target. It is fetched once as a plain View,
    // cast for the field, and kept in sendCodeView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_phone_register_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_register_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
    target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
    target.mEtSuperiorPhone = Utils.findRequiredViewAsType(source, R.id.et_superior_phone, "field 'mEtSuperiorPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_doRegister, "method 'doRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;
    target.mEtUserPassword = null;
    target.mEtSecondPassword = null;
    target.mEtSuperiorPhone = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
