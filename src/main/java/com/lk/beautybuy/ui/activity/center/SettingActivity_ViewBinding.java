/*
 * Wires SettingActivity's settings rows to its fields and click handlers, and later undoes that
 * wiring. The constructor looks up twelve rows in the inflated layout. It stores eight of them in
 * the activity's LineControllerView fields, and gives each of the twelve a click listener built
 * from this binding and the activity. Every looked-up view is also kept in a private field. unbind
 * may run only once after construction: it clears the activity's fields, then detaches each
 * listener through those kept views.
 */
package com.lk.beautybuy.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each view field here keeps a looked-up row so unbind can remove its listener after the
   * activity's own references are gone; four of them (update phone, update password, about, sign
   * out) have no matching field in the activity.
   */
  private View viewCheckVersion;

  private View viewClearCache;

  private View viewUpdatePassword;

  private View viewAbout;

  private View viewUpdatePhone;

  private View viewSignOut;

  private View viewBindWechat;

  private View viewBindTaobao;

  private View viewFriendRequest;

  private View viewMessageNotifi;

  private View viewServiceWechat;

  private View viewServiceHotline;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is absent from source, so
    // every one of these rows must exist in the layout.
    view = Utils.findRequiredView(source, R.id.lv_bind_wechat, "field 'mLvBindWechat' and method 'onClick'");
    // castView also checks that the found view is a LineControllerView and fails with the field
    // description otherwise.
    target.mLvBindWechat = Utils.castView(view, R.id.lv_bind_wechat, "field 'mLvBindWechat'", LineControllerView.class);
    viewBindWechat = view;
    view.setOnClickListener(new SettingFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_bind_taobao, "field 'mLvBindTaobao' and method 'onClick'");
    target.mLvBindTaobao = Utils.castView(view, R.id.lv_bind_taobao, "field 'mLvBindTaobao'", LineControllerView.class);
    viewBindTaobao = view;
    view.setOnClickListener(new SettingSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_friend_request, "field 'mLvFriendRequest' and method 'onClick'");
    target.mLvFriendRequest = Utils.castView(view, R.id.lv_friend_request, "field 'mLvFriendRequest'", LineControllerView.class);
    viewFriendRequest = view;
    view.setOnClickListener(new SettingThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_message_notifi, "field 'mLvMessageNotifi' and method 'onClick'");
    target.mLvMessageNotifi = Utils.castView(view, R.id.lv_message_notifi, "field 'mLvMessageNotifi'", LineControllerView.class);
    viewMessageNotifi = view;
    view.setOnClickListener(new SettingFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_clear_cache, "field 'mLvClearcache' and method 'onClick'");
    target.mLvClearcache = Utils.castView(view, R.id.lv_clear_cache, "field 'mLvClearcache'", LineControllerView.class);
    viewClearCache = view;
    view.setOnClickListener(new SettingFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_check_version, "field 'mTvCheckVersion' and method 'onClick'");
    target.mTvCheckVersion = Utils.castView(view, R.id.lv_check_version, "field 'mTvCheckVersion'", LineControllerView.class);
    viewCheckVersion = view;
    // The check-version row gets SettingBindWechatListener, which forwards to the same onClick as
    // the hotline listener, so the activity must tell rows apart by the view passed in.
    view.setOnClickListener(new SettingBindWechatListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_service_hotline, "field 'mLvServiceHotline' and method 'onClick'");
    target.mLvServiceHotline = Utils.castView(view, R.id.lv_service_hotline, "field 'mLvServiceHotline'", LineControllerView.class);
    viewServiceHotline = view;
    view.setOnClickListener(new SettingServiceHotlineListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_service_wechat, "field 'mLvServiceWechat' and method 'onClick'");
    target.mLvServiceWechat = Utils.castView(view, R.id.lv_service_wechat, "field 'mLvServiceWechat'", LineControllerView.class);
    viewServiceWechat = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    // These last four rows are looked up only for their click listeners; no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.lv_update_phone, "method 'onClick'");
    viewUpdatePhone = view;
    view.setOnClickListener(new SettingClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.lv_update_password, "method 'onClick'");
    viewUpdatePassword = view;
    view.setOnClickListener(new SettingClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.lv_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new SettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_sign_out, "method 'onClick'");
    viewSignOut = view;
    view.setOnClickListener(new SettingClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading and nulling target before anything else makes a repeated unbind throw instead of
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets those views be released together with the
    // activity.
    target.mLvBindWechat = null;
    target.mLvBindTaobao = null;
    target.mLvFriendRequest = null;
    target.mLvMessageNotifi = null;
    target.mLvClearcache = null;
    target.mTvCheckVersion = null;
    target.mLvServiceHotline = null;
    target.mLvServiceWechat = null;

    // Each listener holds the activity, so it is detached from its view before the kept view
    // reference is dropped.
    viewBindWechat.setOnClickListener(null);
    viewBindWechat = null;
    viewBindTaobao.setOnClickListener(null);
    viewBindTaobao = null;
    viewFriendRequest.setOnClickListener(null);
    viewFriendRequest = null;
    viewMessageNotifi.setOnClickListener(null);
    viewMessageNotifi = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
    viewServiceHotline.setOnClickListener(null);
    viewServiceHotline = null;
    viewServiceWechat.setOnClickListener(null);
    viewServiceWechat = null;
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewUpdatePassword.setOnClickListener(null);
    viewUpdatePassword = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
  }
}
