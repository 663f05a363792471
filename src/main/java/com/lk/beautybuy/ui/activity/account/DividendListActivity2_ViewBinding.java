/*
 * Binder that looks up the four views of DividendListActivity2 in the inflated layout and stores
 * them in the activity's package-visible fields. findRequiredViewAsType throws if an id is missing
 * or the view is of a different type, so the layout must contain all four. unbind clears the
 * fields again and drops the binder's hold on the activity.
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

public class DividendListActivity2_ViewBinding implements Unbinder {
  private DividendListActivity2 activity;

  @UiThread
  public DividendListActivity2_ViewBinding(DividendListActivity2 activity, View source) {
    this.activity = activity;

    activity.tv_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tv_jiazhi'", AppCompatTextView.class);
    activity.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    activity.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendListActivity2 activity = this.activity;
    // A second unbind throws rather than silently doing nothing. The activity reference is cleared
    // before the views, so the binder is released even though the view fields are reset
    // afterwards.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_jiazhi = null;
    activity.tv_price = null;
    activity.tabLayout = null;
    activity.customVp = null;
  }
}
