/*
 * Looks up ChooseFragment's grid RecyclerView in the inflated layout and clears it again on
 * unbind.
 */
package com.lk.beautybuy.component.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChooseFragment_ViewBinding implements Unbinder {
  private ChooseFragment target;

  @UiThread
  public ChooseFragment_ViewBinding(ChooseFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
