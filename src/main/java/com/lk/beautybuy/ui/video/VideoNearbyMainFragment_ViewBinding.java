/*
 * Generated view binding for VideoNearbyMainFragment. It assigns the tab layout and the banner
 * view pager from the inflated view, and unbind sets them back to null.
 */
package com.lk.beautybuy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.youth.banner.view.BannerViewPager;

public class VideoNearbyMainFragment_ViewBinding implements Unbinder {
  private VideoNearbyMainFragment target;

  @UiThread
  public VideoNearbyMainFragment_ViewBinding(VideoNearbyMainFragment target, View source) {
    this.target = target;

    // Throws if R.id.tabLayout is missing from the layout or is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNearbyMainFragment target = this.target;
    // Guards against a repeated unbind: target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that touches tabLayout or customVp after this point sees null.
    target.tabLayout = null;
    target.customVp = null;
  }
}
