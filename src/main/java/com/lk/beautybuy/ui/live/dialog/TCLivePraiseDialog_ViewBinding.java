/*
 * Wires the praise dialog's OK view to tv_ok through a debouncing click listener, and removes that
 * listener on unbind so the view no longer references the dialog.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLivePraiseDialog_ViewBinding implements Unbinder {
  private TCLivePraiseDialog target;

  private View okView;

  @UiThread
  public TCLivePraiseDialog_ViewBinding(final TCLivePraiseDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_ok view, and the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLivePraiseDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of reaching the
    // already-null okView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
