/*
 * Binds the four tab radio buttons of GlobalHomeActvity. The constructor finds each button by id,
 * assigns it to the activity's field and sets a click listener that calls the matching no-argument
 * handler. unbind clears the fields and listeners again. It has no parent binding, so it
 * implements Unbinder itself.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class GlobalHomeActvity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private GlobalHomeActvity target;

  /**
   * The views are kept so unbind can detach their listeners.
   */
  private View radioButton1View;

  private View radioButton2View;

  private View radioButton3View;

  private View radioButton4View;

  @UiThread
  public GlobalHomeActvity_ViewBinding(GlobalHomeActvity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming both the field and the handler.
    view = Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'radioButton1'");
    target.radioButton1 = Utils.castView(view, R.id.radioButton1, "field 'radioButton1'", AppCompatRadioButton.class);
    radioButton1View = view;
    // Debounced listener: a click that comes too quickly after another is ignored, so one tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no parameters, so the clicked view is not passed on.
        target.radioButton1();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'radioButton2'");
    target.radioButton2 = Utils.castView(view, R.id.radioButton2, "field 'radioButton2'", AppCompatRadioButton.class);
    radioButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.radioButton2();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'radioButton3'");
    target.radioButton3 = Utils.castView(view, R.id.radioButton3, "field 'radioButton3'", AppCompatRadioButton.class);
    radioButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.radioButton3();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'radioButton4'");
    target.radioButton4 = Utils.castView(view, R.id.radioButton4, "field 'radioButton4'", AppCompatRadioButton.class);
    radioButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.radioButton4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalHomeActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released.
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;

    // Removing the listeners drops their references to the activity.
    radioButton1View.setOnClickListener(null);
    radioButton1View = null;
    radioButton2View.setOnClickListener(null);
    radioButton2View = null;
    radioButton3View.setOnClickListener(null);
    radioButton3View = null;
    radioButton4View.setOnClickListener(null);
    radioButton4View = null;
  }
}
