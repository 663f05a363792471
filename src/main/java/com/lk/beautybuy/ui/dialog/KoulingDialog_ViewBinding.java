/*
 * Wires the three clickable views of a KoulingDialog layout to listeners built with this binding
 * and the dialog, and keeps each view so unbind can detach its listener. No dialog fields are
 * assigned, so unbind only clears listeners and references; a second call throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class KoulingDialog_ViewBinding implements Unbinder {
  private KoulingDialog target;

  private View closeView;

  private View ibCloseView;

  private View searchView;

  @UiThread
  public KoulingDialog_ViewBinding(KoulingDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so the layout must contain tv_close,
    // ib_close and tv_sousuo.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new KoulingCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'ib_close'");
    ibCloseView = view;
    view.setOnClickListener(new KoulingIbCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'sousuo'");
    searchView = view;
    view.setOnClickListener(new KoulingSearchListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
