/*
 * Finds the points-to-coupon screen's app bar, tabs, pager, text and input views and stores them
 * in the activity. It also wires the "all" and "exchange" buttons to debounced listeners. Unlike
 * the transfer screen's binding, it implements Unbinder directly, so unbind has no base binding to
 * hand off to.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lk.beautybuy.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the points-to-coupon screen and its "all" and "exchange" buttons.
 */
public class PinBoToSocialCouponActivity_ViewBinding implements Unbinder {
  private PinBoToSocialCouponActivity target;
  private View viewAllWithdraw;
  private View viewExchange;

  @UiThread
  public PinBoToSocialCouponActivity_ViewBinding(PinBoToSocialCouponActivity target, View source) {
    this.target = target;
    // Each lookup throws if the view is missing or of another type, so a layout without one of
    // these ids fails while binding, not at first use.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    // The listener calls all_withdraw on the activity.
    viewAllWithdraw = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    viewAllWithdraw.setOnClickListener(new PinBoToSocialCouponAllWithdrawClickListener(this, target));
    viewExchange = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    viewExchange.setOnClickListener(new PinBoToSocialCouponExchangeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinBoToSocialCouponActivity target = this.target;
    // A null target means unbind has already run; a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so no later call can repeat the cleanup.
    this.target = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.customVp = null;
    target.tv_txt2 = null;
    target.total_price = null;
    target.et_price = null;
    // Detaching the listener drops the activity reference the button's view would otherwise keep.
    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
