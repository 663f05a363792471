/*
 * Connects SettingActivity to its inflated layout. The constructor looks up each row by id, stores
 * eight of them in the activity's fields and gives all twelve a debouncing click listener that
 * forwards to the activity's single onClick. Every view is also kept in a field here so that
 * unbind can detach its listener. unbind clears the activity's fields and the stored views, and a
 * second call throws IllegalStateException.
 */
package com.lk.beautybuy.component.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  private View bindWechatView;

  private View bindTaobaoView;

  private View friendRequestView;

  private View messageNotifiView;

  private View clearCacheView;

  private View checkVersionView;

  private View serviceHotlineView;

  private View serviceWechatView;

  private View updatePhoneView;

  private View updatePasswordView;

  private View setpayPasswordView;

  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id, and the string names the field and method
    // for that failure's message. castView then checks that the view is a LineControllerView
    // before it is stored in the activity.
    view = Utils.findRequiredView(source, R.id.lv_bind_wechat, "field 'mLvBindWechat' and method 'onClick'");
    target.mLvBindWechat = Utils.castView(view, R.id.lv_bind_wechat, "field 'mLvBindWechat'", LineControllerView.class);
    bindWechatView = view;
    // The debouncing listener filters repeated rapid clicks before doClick runs. It passes the
    // view on, so onClick tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_bind_taobao, "field 'mLvBindTaobao' and method 'onClick'");
    target.mLvBindTaobao = Utils.castView(view, R.id.lv_bind_taobao, "field 'mLvBindTaobao'", LineControllerView.class);
    bindTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_friend_request, "field 'mLvFriendRequest' and method 'onClick'");
    target.mLvFriendRequest = Utils.castView(view, R.id.lv_friend_request, "field 'mLvFriendRequest'", LineControllerView.class);
    friendRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_message_notifi, "field 'mLvMessageNotifi' and method 'onClick'");
    target.mLvMessageNotifi = Utils.castView(view, R.id.lv_message_notifi, "field 'mLvMessageNotifi'", LineControllerView.class);
    messageNotifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_clear_cache, "field 'mLvClearcache' and method 'onClick'");
    target.mLvClearcache = Utils.castView(view, R.id.lv_clear_cache, "field 'mLvClearcache'", LineControllerView.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_check_version, "field 'mTvCheckVersion' and method 'onClick'");
    target.mTvCheckVersion = Utils.castView(view, R.id.lv_check_version, "field 'mTvCheckVersion'", LineControllerView.class);
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_service_hotline, "field 'mLvServiceHotline' and method 'onClick'");
    target.mLvServiceHotline = Utils.castView(view, R.id.lv_service_hotline, "field 'mLvServiceHotline'", LineControllerView.class);
    serviceHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_service_wechat, "field 'mLvServiceWechat' and method 'onClick'");
    target.mLvServiceWechat = Utils.castView(view, R.id.lv_service_wechat, "field 'mLvServiceWechat'", LineControllerView.class);
    serviceWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four rows have no field in the activity, so they are looked up only to attach a
    // listener, and the description string names only the method.
    view = Utils.findRequiredView(source, R.id.lv_update_phone, "method 'onClick'");
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_update_password, "method 'onClick'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_setpay_password, "method 'onClick'");
    setpayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and nulled before anything else, so the rest of the method
    // still reaches the activity while a repeat call fails at the check.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields lets the activity stop referring to the old layout.
    target.mLvBindWechat = null;
    target.mLvBindTaobao = null;
    target.mLvFriendRequest = null;
    target.mLvMessageNotifi = null;
    target.mLvClearcache = null;
    target.mTvCheckVersion = null;
    target.mLvServiceHotline = null;
    target.mLvServiceWechat = null;

    // Each listener captures the activity through target, so it is detached before the reference
    // is dropped. Otherwise a view would keep reaching the activity after unbind.
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    bindTaobaoView.setOnClickListener(null);
    bindTaobaoView = null;
    friendRequestView.setOnClickListener(null);
    friendRequestView = null;
    messageNotifiView.setOnClickListener(null);
    messageNotifiView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    serviceHotlineView.setOnClickListener(null);
    serviceHotlineView = null;
    serviceWechatView.setOnClickListener(null);
    serviceWechatView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    setpayPasswordView.setOnClickListener(null);
    setpayPasswordView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
