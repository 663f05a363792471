/*
 * Binds a PinBoBiStatusDialog to its layout. The title and three radio buttons are looked up,
 * type-checked and stored in the dialog's fields, and tv_submit gets a listener that calls submit.
 * unbind clears those fields and the submit listener once; a second call throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.dialog;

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
  public PinBoBiStatusDialog_ViewBinding(PinBoBiStatusDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must supply all four views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", RadioButton.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", RadioButton.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new PinBoBiSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinBoBiStatusDialog target = this.target;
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
