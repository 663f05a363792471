/*
 * Binds the pull-to-refresh layout and the RecyclerView of Withdraw2StatusItemFragment into its
 * fields and clears them on unbind. initView dereferences both without checks, so it depends on
 * this binding having run first. After unbind the fields are null, and showList, which checks
 * mRecyclerView, then skips its work. A second unbind throws IllegalStateException.
 */
package com.lk.beautybuy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Withdraw2StatusItemFragment_ViewBinding implements Unbinder {
  private Withdraw2StatusItemFragment target;

  @UiThread
  public Withdraw2StatusItemFragment_ViewBinding(Withdraw2StatusItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of a different type there.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Withdraw2StatusItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
