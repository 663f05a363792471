/*
 * Binds UpdatePhoneActivity's three text fields and send-code button, plus the confirm button, to
 * views under a root view. Each id is looked up as required and cast to its declared type. The
 * send and confirm views get debounced clicks calling sendCode and doUpdate. unbind undoes all of
 * this once; a second call throws.
 */
package com.lk.beautybuy.component.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.CountDownTextView;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Kept only so unbind can detach the two click listeners.
   */
  private View viewSendCode;

  private View viewConfirmUpdate;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_new_phone, "field 'mEtUserNewPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'mEtCode'", EditText.class);
    target.mEtUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.ed_input_login_pwd, "field 'mEtUserLoginPwd'", EditText.class);
    // The send-code view is found once and used as both the mBtnSendCode field and the sendCode
    // click target.
    view = Utils.findRequiredView(source, R.id.btn_update_phone_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_update_phone_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    viewSendCode = view;
    // Debounced, so a quick double tap sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode(v);
      }
    });
    // The confirm view has no field; it is bound only for its click, which calls doUpdate.
    view = Utils.findRequiredView(source, R.id.tv_confirm_update, "method 'doUpdate'");
    viewConfirmUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doUpdate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind usable once only.
    this.target = null;

    target.mEtUserNewPhone = null;
    target.mEtCode = null;
    target.mEtUserLoginPwd = null;
    target.mBtnSendCode = null;

    // Removing the listeners drops the views' references to the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewConfirmUpdate.setOnClickListener(null);
    viewConfirmUpdate = null;
  }
}
