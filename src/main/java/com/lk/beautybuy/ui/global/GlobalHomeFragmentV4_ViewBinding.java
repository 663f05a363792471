/*
 * Binds GlobalHomeFragmentV4's tab indicator and view pager by id with ButterKnife. The
 * constructor throws if either id is missing from the layout. unbind nulls both fields and throws
 * if it is called a second time.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GlobalHomeFragmentV4_ViewBinding implements Unbinder {
  private GlobalHomeFragmentV4 target;

  @UiThread
  public GlobalHomeFragmentV4_ViewBinding(GlobalHomeFragmentV4 target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalHomeFragmentV4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail on the check above.
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
