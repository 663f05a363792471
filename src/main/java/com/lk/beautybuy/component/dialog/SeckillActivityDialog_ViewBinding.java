/*
 * Binds the iv_click_seckill image of a SeckillActivityDialog to a click listener and keeps the
 * view so unbind can detach it. The constructor throws if the layout lacks that id, and a second
 * unbind throws because the first clears target.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class SeckillActivityDialog_ViewBinding implements Unbinder {
  private SeckillActivityDialog target;

  private View seckillView;

  @UiThread
  public SeckillActivityDialog_ViewBinding(final SeckillActivityDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_seckill, "method 'iv_click_seckill'");
    seckillView = view;
    view.setOnClickListener(new SeckillClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    seckillView.setOnClickListener(null);
    seckillView = null;
  }
}
