/*
 * Binds TCCameraAnchorActivity's views. The constructor looks up the video view and the bottom bar
 * into the activity's fields and attaches a click listener to each of six buttons. It keeps each
 * button so that unbind can later detach the listener. unbind clears the activity's fields,
 * removes each listener and drops all view references. It works once: a second call throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCCameraAnchorActivity_ViewBinding implements Unbinder {
  private TCCameraAnchorActivity target;

  private View closeView;

  private View pusherInfoView;

  private View goodsView;

  private View couponView;

  private View shareView;

  private View orderView;

  @UiThread
  public TCCameraAnchorActivity_ViewBinding(final TCCameraAnchorActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView calls throw when an id is missing from the layout, so the
    // layout must contain all eight ids. The description strings name the field or method in that
    // error message.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mllBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mllBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    closeView = view;
    // Each listener is built with both this binding and the target activity.
    view.setOnClickListener(new AnchorCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'layout_live_pusher_info'");
    pusherInfoView = view;
    view.setOnClickListener(new AnchorPusherInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_goods, "method 'iv_live_goods'");
    goodsView = view;
    view.setOnClickListener(new AnchorGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_coupon, "method 'iv_live_coupon'");
    couponView = view;
    view.setOnClickListener(new AnchorCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'iv_live_share'");
    shareView = view;
    view.setOnClickListener(new AnchorShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_dingdan, "method 'iv_live_dingdan'");
    orderView = view;
    view.setOnClickListener(new AnchorOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCCameraAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the null check above
    // instead of touching views that were already released.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mllBottomBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
    pusherInfoView.setOnClickListener(null);
    pusherInfoView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
