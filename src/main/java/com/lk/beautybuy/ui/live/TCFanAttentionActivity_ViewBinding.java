/*
 * Binds TCFanAttentionActivity's indicator and pager fields and the tv_ok click listener, and
 * undoes all of it in unbind. The constructor throws if any of the three ids is missing from the
 * layout, and a second unbind throws IllegalStateException.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TCFanAttentionActivity_ViewBinding implements Unbinder {
  private TCFanAttentionActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View okView;

  @UiThread
  public TCFanAttentionActivity_ViewBinding(final TCFanAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    okView = view;
    view.setOnClickListener(new FanAttentionOkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCFanAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above stops any later unbind call.
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
