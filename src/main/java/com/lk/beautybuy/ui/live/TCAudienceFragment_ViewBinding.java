/*
 * Binds the video view and nine clickable views of TCAudienceFragment in the ButterKnife manner.
 * The constructor looks up each view under the source view, stores the video view on the fragment,
 * keeps every clickable view in a field and attaches a listener to it. unbind clears the
 * fragment's field, detaches every listener and drops each reference. A second call throws.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAudienceFragment_ViewBinding implements Unbinder {
  private TCAudienceFragment target;

  private View btnClose;

  private View layoutPusherInfo;

  private View ivGoods;

  private View ivGift;

  private View ivCoupon;

  private View ivShare;

  private View ivAttention;

  private View tvJubao;

  private View tvShield;

  @UiThread
  public TCAudienceFragment_ViewBinding(TCAudienceFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks anchor_video_view or it has another type. The
    // fragment's enterRoom call later receives this view.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    btnClose = view;
    // Each listener is given both this binding and the fragment; the view is kept in a field so
    // the same listener can be removed in unbind.
    view.setOnClickListener(new AudienceCloseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'layout_live_pusher_info'");
    layoutPusherInfo = view;
    view.setOnClickListener(new AudiencePusherInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_live_goods, "method 'iv_live_goods'");
    ivGoods = view;
    view.setOnClickListener(new AudienceGoodsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_live_gift, "method 'iv_live_gift'");
    ivGift = view;
    view.setOnClickListener(new AudienceGiftClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_live_coupon, "method 'iv_live_coupon'");
    ivCoupon = view;
    view.setOnClickListener(new AudienceCouponClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'iv_live_share'");
    ivShare = view;
    view.setOnClickListener(new AudienceShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_live_attention, "method 'iv_live_attention'");
    ivAttention = view;
    view.setOnClickListener(new AudienceAttentionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_live_jubao, "method 'tv_live_jubao'");
    tvJubao = view;
    view.setOnClickListener(new AudienceReportClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_live_shield, "method 'tv_live_shield'");
    tvShield = view;
    view.setOnClickListener(new AudienceShieldClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCAudienceFragment target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is cleared, toggleLogView in the fragment skips the log setup, because it checks
    // for null.
    target.mTXCloudVideoView = null;

    // Listeners are removed before the references are dropped; once a field is null its view can
    // no longer be reached to detach them.
    btnClose.setOnClickListener(null);
    btnClose = null;
    layoutPusherInfo.setOnClickListener(null);
    layoutPusherInfo = null;
    ivGoods.setOnClickListener(null);
    ivGoods = null;
    ivGift.setOnClickListener(null);
    ivGift = null;
    ivCoupon.setOnClickListener(null);
    ivCoupon = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
    ivAttention.setOnClickListener(null);
    ivAttention = null;
    tvJubao.setOnClickListener(null);
    tvJubao = null;
    tvShield.setOnClickListener(null);
    tvShield = null;
  }
}
