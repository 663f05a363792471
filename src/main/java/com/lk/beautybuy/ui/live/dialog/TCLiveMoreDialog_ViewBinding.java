/*
 * Attaches a debounced click listener to each of five views in the more-options sheet: close,
 * share, reversal, filter and beautify. Each listener calls the dialog method with the same name.
 * Every view is kept in its own field because unbind needs it again to remove the listener.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveMoreDialog_ViewBinding implements Unbinder {
  private TCLiveMoreDialog target;

  private View closeView;

  private View shareView;

  private View reversalView;

  private View filterView;

  private View beautifyView;

  @UiThread
  public TCLiveMoreDialog_ViewBinding(final TCLiveMoreDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup, and only the field copies outlive the constructor.
    View view;
    // Every lookup is required, so a layout that lacks any of these ids throws at that lookup, and
    // no listener after it is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'tv_share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reversal, "method 'tv_reversal'");
    reversalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_reversal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'tv_filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beautify, "method 'tv_beautify'");
    beautifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_beautify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLiveMoreDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here before touching the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each listener to null drops the anonymous listener's captured reference to the
    // dialog, so the views stop holding it. Each field is then nulled.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    reversalView.setOnClickListener(null);
    reversalView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    beautifyView.setOnClickListener(null);
    beautifyView = null;
  }
}
