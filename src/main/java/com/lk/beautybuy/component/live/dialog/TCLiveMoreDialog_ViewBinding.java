/*
 * Connects each of the five menu views (close, share, reversal, filter and beautify) to a click
 * listener built with this binding and the dialog. In unbind it detaches all five and drops the
 * view references.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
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
  public TCLiveMoreDialog_ViewBinding(TCLiveMoreDialog target, View source) {
    this.target = target;

    // Each lookup throws with its quoted description if dialog_live_more lacks the id, so the
    // layout must contain all five views.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    this.closeView.setOnClickListener(new MoreCloseListener(this, target));
    shareView = Utils.findRequiredView(source, R.id.tv_share, "method 'tv_share'");
    this.shareView.setOnClickListener(new MoreShareListener(this, target));
    reversalView = Utils.findRequiredView(source, R.id.tv_reversal, "method 'tv_reversal'");
    this.reversalView.setOnClickListener(new MoreReversalListener(this, target));
    filterView = Utils.findRequiredView(source, R.id.tv_filter, "method 'tv_filter'");
    this.filterView.setOnClickListener(new MoreFilterListener(this, target));
    beautifyView = Utils.findRequiredView(source, R.id.tv_beautify, "method 'tv_beautify'");
    this.beautifyView.setOnClickListener(new MoreBeautifyListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target check lets unbind succeed only once; clearing it first means a repeat throws
    // before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are nulled, so the views no longer hold
    // listeners pointing at the dialog.
    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.reversalView.setOnClickListener(null);
    this.reversalView = null;
    this.filterView.setOnClickListener(null);
    this.filterView = null;
    this.beautifyView.setOnClickListener(null);
    this.beautifyView = null;
  }
}
