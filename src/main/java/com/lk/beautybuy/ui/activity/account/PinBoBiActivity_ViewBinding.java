/*
 * Finds the points wallet's views in the inflated layout and stores them in the activity's fields.
 * It also hooks the withdraw button to a debounced listener. unbind reverses this: it clears the
 * fields and the listener. A second unbind throws instead of passing silently.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lk.beautybuy.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the points wallet's views and its withdraw button.
 */
public class PinBoBiActivity_ViewBinding implements Unbinder {
  private PinBoBiActivity activity;
  private View withdrawView;

  @UiThread
  public PinBoBiActivity_ViewBinding(PinBoBiActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted field name appears in that message.
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    activity.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    activity.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    activity.tv_cumulative_income = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'tv_cumulative_income'", AppCompatTextView.class);
    activity.tv_accumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tv_accumulated'", AppCompatTextView.class);
    activity.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
    // Kept only so that unbind can detach the listener later.
    withdrawView = view;
    view.setOnClickListener(new WithdrawClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinBoBiActivity activity = this.activity;
    // A null target means unbind has already run, so a second call fails here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so that even a call that fails halfway cannot run again.
    this.activity = null;
    activity.tabLayout = null;
    activity.customVp = null;
    activity.total_price = null;
    activity.tv_cumulative_income = null;
    activity.tv_accumulated = null;
    activity.tv_income = null;
    // Removing the listener drops its reference to the activity held by the view.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
