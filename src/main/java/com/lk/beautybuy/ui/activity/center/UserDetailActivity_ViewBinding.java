/*
 * Links UserDetailActivity's tab indicator and pager fields and its four header click targets,
 * then tears them down in unbind. Each click view gets its own listener, built with this binding
 * and the activity. Each is kept in a field only so that unbind can detach it. unbind may run
 * once; a second call throws because target is already null.
 */
package com.lk.beautybuy.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  private View viewClose;

  private View viewPraise;

  private View viewAttention;

  private View viewFans;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Both views must exist with these exact types, or binding fails with an exception naming the
    // field.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The close, praise, following and fans views are looked up only for their listeners; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    viewClose = view;
    view.setOnClickListener(new UserDetailCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_huozanrenshu, "method 'll_huozanrenshu'");
    viewPraise = view;
    view.setOnClickListener(new UserDetailPraiseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_guanzhurenshu, "method 'll_guanzhurenshu'");
    viewAttention = view;
    view.setOnClickListener(new UserDetailAttentionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fensirenshu, "method 'll_fensirenshu'");
    viewFans = view;
    view.setOnClickListener(new UserDetailFansClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target is used here because this.target was already set to null above.
    target.mMagicIndicator = null;
    target.mViewPager = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPraise.setOnClickListener(null);
    viewPraise = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
  }
}
