/*
 * Assigns ShortVideoMainFragment's tab layout and pager from the inflated layout. It fails at once
 * if either id is missing or has the wrong view type. On unbind it clears both fields and its own
 * target reference, and a second unbind throws IllegalStateException.
 */
package com.lk.beautybuy.component.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.youth.banner.view.BannerViewPager;

public class ShortVideoMainFragment_ViewBinding implements Unbinder {
  private ShortVideoMainFragment target;

  @UiThread
  public ShortVideoMainFragment_ViewBinding(ShortVideoMainFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
