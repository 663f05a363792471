/*
 * Binds SetPayPasswordActivity's code input and its close icon. The constructor finds both
 * required views and sets a debounced click on iv_right that calls close(). unbind clears the
 * field and the listener, and throws if it is called a second time.
 */
package com.lk.beautybuy.component.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.lk.beautybuy.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  /**
   * Kept only so unbind can remove the close listener.
   */
  private View viewClose;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id or the view is not
    // a VerificationCodeInput.
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'inputCode'", VerificationCodeInput.class);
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
    SetPayPasswordActivity target = this.target;
    // A second unbind sees the already-cleared target and fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputCode = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
