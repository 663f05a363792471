/*
 * Connects ChoosePictureFragment's grid and bottom bar to the inflated views and sends clicks on
 * the Next button to btn_next. The button view is kept so unbind can remove its listener. unbind
 * nulls each bound field and throws if called a second time.
 */
package com.lk.beautybuy.component.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChoosePictureFragment_ViewBinding implements Unbinder {
  private ChoosePictureFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this button.
   */
  private View viewBtnNext;

  @UiThread
  public ChoosePictureFragment_ViewBinding(final ChoosePictureFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btn_next'");
    viewBtnNext = view;
    // The debouncing listener ignores a second click that arrives in the same main-thread frame,
    // so a fast double tap calls btn_next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_bottom = null;

    // Removing the listener drops the button's reference to the fragment, through the anonymous
    // listener, once the views are released.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
