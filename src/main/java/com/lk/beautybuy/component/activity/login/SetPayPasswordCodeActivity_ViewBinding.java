/*
 * Binds SetPayPasswordCodeActivity's send button, code input, slider and top text, plus the close
 * icon. Each id is looked up as required and cast to the field's type. The send button and the
 * close icon get debounced clicks calling sendCode() and close(). unbind runs once, clearing all
 * four fields and both listeners.
 */
package com.lk.beautybuy.component.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalimao.corelibrary.SlidingVerification;
import com.dalimao.corelibrary.VerificationCodeInput;
import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.CountDownTextView;

public class SetPayPasswordCodeActivity_ViewBinding implements Unbinder {
  private SetPayPasswordCodeActivity target;

  /**
   * Stored so unbind can detach the send and close listeners.
   */
  private View viewSendCode;

  private View viewClose;

  @UiThread
  public SetPayPasswordCodeActivity_ViewBinding(final SetPayPasswordCodeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click handler; its description names both for
    // the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_phone_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    viewSendCode = view;
    // Debounced, so repeated quick taps invoke sendCode() once; the view argument is dropped since
    // sendCode takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'inputCode'", VerificationCodeInput.class);
    // Fails with IllegalStateException if the view under this id is not a SlidingVerification.
    target.seekbarVerifica = Utils.findRequiredViewAsType(source, R.id.slidingVerification, "field 'seekbarVerifica'", SlidingVerification.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPasswordCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an exception.
    this.target = null;

    target.mBtnSendCode = null;
    target.inputCode = null;
    target.seekbarVerifica = null;
    target.mTvTop = null;

    // Listeners are removed so the views stop referring to the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
