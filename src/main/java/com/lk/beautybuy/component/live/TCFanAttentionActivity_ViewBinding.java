/*
 * Stores the indicator and pager in TCFanAttentionActivity and sets a listener on tv_ok; unbind
 * nulls all of them and throws IllegalStateException when called again.
 */
package com.lk.beautybuy.component.live;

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
   * Kept so that unbind can remove the tv_ok listener.
   */
  private View view2131296939;

  @UiThread
  public TCFanAttentionActivity_ViewBinding(final TCFanAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view2131296939 = view;
    view.setOnClickListener(new FanAttentionOkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCFanAttentionActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    view2131296939.setOnClickListener(null);
    view2131296939 = null;
  }
}
