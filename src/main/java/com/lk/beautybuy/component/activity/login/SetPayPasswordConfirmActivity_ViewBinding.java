/*
 * Binds SetPayPasswordConfirmActivity's code input and its close icon. The constructor finds both
 * required views and attaches a debounced click on iv_right that calls close(). unbind clears the
 * field and the listener, and refuses a second call with an IllegalStateException.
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

public class SetPayPasswordConfirmActivity_ViewBinding implements Unbinder {
  private SetPayPasswordConfirmActivity target;

  /**
   * Kept so unbind can remove the close listener later.
   */
  private View viewClose;

  @UiThread
  public SetPayPasswordConfirmActivity_ViewBinding(final SetPayPasswordConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming inputCode if the id is absent or the view is of another
    // type.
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
    SetPayPasswordConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes a repeated unbind throw.
    this.target = null;

    target.inputCode = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
