/*
 * Connects a PinBoBiStatusDialog to its inflated view. The constructor looks up the title text
 * view and the withdraw, out and to radio buttons, stores them in the dialog's fields, then
 * registers a click listener on tv_submit. unbind reverses this once, clearing those fields and
 * the listener.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class PinBoBiStatusDialog_ViewBinding implements Unbinder {
  private PinBoBiStatusDialog target;

  private View submitView;

  @UiThread
  public PinBoBiStatusDialog_ViewBinding(final PinBoBiStatusDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type, so the
    // layout must contain all four.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", RadioButton.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", RadioButton.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinBoBiStatusDialog target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.withdraw = null;
    target.out = null;
    target.to = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
