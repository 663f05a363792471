/*
 * Binds BindReferrerDialog's views. It stores the phone number field into the dialog's
 * etPhoneNumber and attaches listeners to the submit and close views, which call submit and close.
 * unbind nulls that field, detaches both listeners and forgets the views.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class BindReferrerDialog_ViewBinding implements Unbinder {
  private BindReferrerDialog target;

  private View submitView;

  private View closeView;

  @UiThread
  public BindReferrerDialog_ViewBinding(BindReferrerDialog target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not an AppCompatEditText.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new BindReferrerSubmitListener(this, target));
    // Uses the same numeric id as the dialog's @OnClick on close, so the two must stay in step.
    view = Utils.findRequiredView(source, 2131296939, "method 'close'");
    closeView = view;
    view.setOnClickListener(new BindReferrerCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the dialog's field can still be cleared after this.target is nulled.
    BindReferrerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;

    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
