/*
 * Butter Knife binder for ShopFragment. The constructor looks up the banner background, tab
 * segment and pager by id into the target's fields, and attaches click listeners to the scan, cart
 * and search views. unbind reverses all of this and may run only once per binding.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View scanView;

  private View shopCartView;

  private View searchView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with its description string if the id is missing or, for the
    // typed lookups, of the wrong type, so the layout must contain all six views.
    target.mBannerHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'mBannerHeadBg'", AppCompatImageView.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    scanView = view;
    // Each listener receives both this binding and the target.
    view.setOnClickListener(new ShopFragmentScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
    shopCartView = view;
    view.setOnClickListener(new ShoppingCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerHeadBg = null;
    target.mTabSegment = null;
    target.mContentViewPager = null;

    scanView.setOnClickListener(null);
    scanView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
