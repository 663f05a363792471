/*
 * Wires KoulingDialog's two close controls and its search control to the dialog's click handlers,
 * and detaches them in unbind.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class KoulingDialog_ViewBinding implements Unbinder {
  private KoulingDialog target;

  private View viewClose;

  private View viewIbClose;

  private View viewSousuo;

  @UiThread
  public KoulingDialog_ViewBinding(final KoulingDialog target, View source) {
    this.target = target;

    View view;
    // Each control is looked up only for its click; the dialog has no bound view fields, so none
    // are assigned here.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'ib_close'");
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ib_close();
      }
    });
    // findRequiredView throws IllegalStateException when the layout lacks this id, so a missing
    // view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'sousuo'");
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws; afterwards the three views no longer hold listeners that refer
    // to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
  }
}
