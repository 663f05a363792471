/*
 * Binder for TCLiveBackDialog. The constructor finds the ok and cancel views in the inflated
 * layout and attaches debounced listeners that call tv_ok and tv_cancel. unbind detaches both
 * listeners and clears every reference.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveBackDialog_ViewBinding implements Unbinder {
  private TCLiveBackDialog target;

  private View okView;
  private View cancelView;

  @UiThread
  public TCLiveBackDialog_ViewBinding(final TCLiveBackDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the method that needed the view.
    okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok();
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once: a second call finds target already null and throws instead of
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
