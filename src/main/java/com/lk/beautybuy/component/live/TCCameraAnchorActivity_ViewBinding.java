/*
 * Connects TCCameraAnchorActivity to its layout. The constructor stores the video view and bottom
 * bar in the activity and gives six clickable views listeners built from this binding and the
 * activity. unbind clears the two activity fields, every listener and every saved view, and throws
 * IllegalStateException on a second call.
 */
package com.lk.beautybuy.component.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCCameraAnchorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which marks the bindings as cleared.
   */
  private TCCameraAnchorActivity target;

  /**
   * Each saved view exists only so that unbind can detach its click listener.
   */
  private View view2131296443;

  private View view2131297098;

  private View view2131296985;

  private View view2131296982;

  private View view2131296988;

  private View view2131296983;

  @UiThread
  public TCCameraAnchorActivity_ViewBinding(final TCCameraAnchorActivity target, View source) {
    this.target = target;

    View view;
    // Both field lookups throw if the id is missing or the view has another type, so a layout
    // without them fails here rather than later.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mllBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mllBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    view2131296443 = view;
    view.setOnClickListener(new AnchorCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'layout_live_pusher_info'");
    view2131297098 = view;
    view.setOnClickListener(new AnchorPusherInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_goods, "method 'iv_live_goods'");
    view2131296985 = view;
    view.setOnClickListener(new AnchorGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_coupon, "method 'iv_live_coupon'");
    view2131296982 = view;
    view.setOnClickListener(new AnchorCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'iv_live_share'");
    view2131296988 = view;
    view.setOnClickListener(new AnchorShareClickListener(this, target));
    // The order button is bound to iv_live_dingdan, which has no counterpart in the viewer
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_live_dingdan, "method 'iv_live_dingdan'");
    view2131296983 = view;
    view.setOnClickListener(new AnchorOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCCameraAnchorActivity target = this.target;
    // Calling unbind twice throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    // Clearing the bottom bar field means activity code that runs after unbind must not touch
    // mllBottomBar.
    target.mllBottomBar = null;

    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
  }
}
