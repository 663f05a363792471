/*
 * Binder for DividendListActivity that fills its indicator and pager fields from the layout. A
 * lookup fails at once if either id is absent or the view has the wrong type. unbind nulls both
 * fields and releases the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DividendListActivity_ViewBinding implements Unbinder {
  private DividendListActivity activity;

  @UiThread
  public DividendListActivity_ViewBinding(DividendListActivity activity, View source) {
    this.activity = activity;

    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    activity.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendListActivity activity = this.activity;
    // A null activity means unbind already ran; calling it twice throws IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tabLayout = null;
    activity.customVp = null;
  }
}
