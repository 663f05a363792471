/*
 * Binds MineFragment's eleven view fields and ten click targets by id, and releases them in
 * unbind. The constructor fails with the quoted description when the layout lacks any required
 * view. Every click target forwards the clicked view to the fragment's single onClick, which
 * switches on its id, so the ids bound here must match the cases there. The avatar is both a field
 * and a click target. The other nine click views are kept only so that unbind can detach their
 * listeners.
 */
package com.lk.beautybuy.component.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each view field in this group holds one click target so unbind can remove its listener; in
   * this class they are read nowhere else.
   */
  private View viewAvatar;

  private View viewSetting;

  private View viewUserQrcode;

  private View viewShangpingguanli;

  private View viewVipLayout;

  private View viewAllOrder;

  private View viewLiveLayout;

  private View viewOpenShop;

  private View viewAccountLayout;

  private View viewDingdanguanli;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mParallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'mParallax'", AppCompatImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The avatar is looked up once as a plain View so the click can be attached, then cast to
    // QMUIRadiusImageView for the field; a view of another type throws.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    viewAvatar = view;
    // Passing p0 rather than calling a fixed handler lets onClick pick the action from the view's
    // id. The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_user1, "field 'tv_username'", AppCompatTextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", AppCompatTextView.class);
    target.mMarketLayout = Utils.findRequiredViewAsType(source, R.id.ll_market_layout, "field 'mMarketLayout'", LinearLayout.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    target.mOtherLayout = Utils.findRequiredViewAsType(source, R.id.ll_other_layout, "field 'mOtherLayout'", LinearLayout.class);
    target.mFloatLayout2 = Utils.findRequiredViewAsType(source, R.id.floatLayout2, "field 'mFloatLayout2'", QMUIFloatLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listView, "field 'mRecyclerView'", RecyclerView.class);
    // From here on, the click views are not fragment fields, so each one is only found, stored and
    // given the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_qrcode, "method 'onClick'");
    viewUserQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
    viewAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_layout, "method 'onClick'");
    viewVipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_layout, "method 'onClick'");
    viewLiveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_shop, "method 'onClick'");
    viewOpenShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onClick'");
    viewAccountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_shangpingguanli, "method 'onClick'");
    viewShangpingguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dingdanguanli, "method 'onClick'");
    viewDingdanguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old view tree.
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

    // Removing each listener also drops the anonymous listener's captured reference to the
    // fragment. Each view is handled on its own, so the order of these steps does not matter.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewUserQrcode.setOnClickListener(null);
    viewUserQrcode = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewVipLayout.setOnClickListener(null);
    viewVipLayout = null;
    viewLiveLayout.setOnClickListener(null);
    viewLiveLayout = null;
    viewOpenShop.setOnClickListener(null);
    viewOpenShop = null;
    viewAccountLayout.setOnClickListener(null);
    viewAccountLayout = null;
    viewShangpingguanli.setOnClickListener(null);
    viewShangpingguanli = null;
    viewDingdanguanli.setOnClickListener(null);
    viewDingdanguanli = null;
  }
}
