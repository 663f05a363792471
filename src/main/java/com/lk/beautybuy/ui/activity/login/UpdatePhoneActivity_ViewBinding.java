/*
 * Attaches UpdatePhoneActivity's three EditText fields and its countdown button to the layout. It
 * routes the send-code and confirm buttons to sendCode and doUpdate through debouncing listeners.
 * unbind may run once; it clears the fields and detaches both listeners so the views no longer
 * reach the activity.
 */
package com.lk.beautybuy.ui.activity.login;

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
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private UpdatePhoneActivity target;

  private View confirmView;

  private View sendCodeView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_new_phone, "field 'mEtUserNewPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'mEtCode'", EditText.class);
    target.mEtUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.ed_input_login_pwd, "field 'mEtUserLoginPwd'", EditText.class);
    // The send-code view is both a field and a click target. One lookup is cast for the field, and
    // the same View is kept so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.btn_update_phone_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_update_phone_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_update, "method 'doUpdate'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doUpdate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // Throws instead of returning quietly, so a double unbind is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserNewPhone = null;
    target.mEtCode = null;
    target.mEtUserLoginPwd = null;
    target.mBtnSendCode = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
