/*
 * Connects CircleItemFragment's list and state view fields to views in a given layout, and clears
 * them on unbind. Lookups throw, naming the field, when a view is missing or has another type. A
 * second unbind throws because target is already null.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.StateView;
import com.lk.beautybuy.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

/**
 * 同城圈
 */
public class CircleItemFragment_ViewBinding implements Unbinder {
  private CircleItemFragment target;

  @UiThread
  public CircleItemFragment_ViewBinding(CircleItemFragment target, View source) {
    this.target = target;

    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRv = null;
    target.stateView = null;
  }
}
