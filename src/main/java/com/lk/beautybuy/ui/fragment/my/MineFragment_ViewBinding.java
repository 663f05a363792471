/*
 * Binds MineFragment's views to its fields and click methods. The constructor finds each view in
 * source, stores it in the matching fragment field and attaches a listener to each clickable view,
 * passing both this binding and the fragment. Each clickable view is also kept in a private field
 * so that unbind can detach its listener. unbind may run only once; it clears the fragment's view
 * fields and every stored view's listener.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one clickable view from the constructor, kept only so unbind can
   * clear its listener.
   */
  private View view2131296906;

  private View view2131297491;

  private View view2131296579;

  private View view2131297678;

  private View view2131298105;

  private View view2131297098;

  private View view2131296973;

  private View view2131296289;

  private View view2131298023;

  private View view2131296576;

  private View view2131296571;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing or the view has another type.
    target.mParallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'mParallax'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The avatar is both a field and a click target, so it is found once, cast to the field type,
    // then given the EditInfo listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'EditInfo'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new EditInfoClickListener(this, target));
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", AppCompatTextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", AppCompatTextView.class);
    target.mMarketLayout = Utils.findRequiredViewAsType(source, R.id.ll_market_layout, "field 'mMarketLayout'", LinearLayout.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    target.mOtherLayout = Utils.findRequiredViewAsType(source, R.id.ll_other_layout, "field 'mOtherLayout'", LinearLayout.class);
    target.mFloatLayout2 = Utils.findRequiredViewAsType(source, R.id.floatLayout2, "field 'mFloatLayout2'", QMUIFloatLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Views bound only for clicks need no cast; they just get their listener.
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    view2131297491 = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_understan_details, "method 'understanDetails'");
    view2131296579 = view;
    view.setOnClickListener(new UnderstandClickListener(this, target));
    // From here on, each lookup description names the method onClick; the shown listener classes
    // pass the view on, and onClick tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
    view2131297678 = view;
    view.setOnClickListener(new AllOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vip_layout, "method 'onClick'");
    view2131298105 = view;
    view.setOnClickListener(new VipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.live_layout, "method 'onClick'");
    view2131297098 = view;
    view.setOnClickListener(new LiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_open_shop, "method 'onClick'");
    view2131296973 = view;
    view.setOnClickListener(new OpenShopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onClick'");
    view2131296289 = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_qrcode, "method 'onClick'");
    view2131298023 = view;
    view.setOnClickListener(new MineFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.cl_shangpingguanli, "method 'onClick'");
    view2131296576 = view;
    view.setOnClickListener(new ShopGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_dingdanguanli, "method 'onClick'");
    view2131296571 = view;
    view.setOnClickListener(new ShopOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other resets, so the guard above trips on any later call.
    this.target = null;

    // After this, any later use of these fragment fields, such as by a response callback, sees
    // null.
    target.mParallax = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.iv_avatar = null;
    target.tv_username = null;
    target.tv_user_desc = null;
    target.mMarketLayout = null;
    target.mFloatLayout = null;
    target.mOtherLayout = null;
    target.mFloatLayout2 = null;
    target.mRecyclerView = null;

    // The listeners hold the fragment, so removing them from the views drops that path from the
    // views back to the fragment.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131297678.setOnClickListener(null);
    view2131297678 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
  }
}
