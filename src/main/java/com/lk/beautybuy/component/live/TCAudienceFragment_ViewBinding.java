/*
 * Connects TCAudienceFragment to its inflated layout. The constructor looks up the video view and
 * nine clickable views in source, stores the video view in the fragment, and gives each clickable
 * view a listener built from this binding and the fragment. unbind reverses this by nulling the
 * fragment field and every saved view and listener, so the views are no longer referenced from
 * here. unbind may run only once.
 */
package com.lk.beautybuy.component.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAudienceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind; that null is how a repeated unbind is detected.
   */
  private TCAudienceFragment target;

  /**
   * Each view field keeps one clicked view only so that unbind can remove its listener.
   */
  private View view2131296443;

  private View view2131297098;

  private View view2131296985;

  private View view2131296984;

  private View view2131296982;

  private View view2131296988;

  private View view2131296981;

  private View view2131297937;

  private View view2131297939;

  @UiThread
  public TCAudienceFragment_ViewBinding(final TCAudienceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    // The quoted text names the handler method and is used only in the error message when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
    view2131296443 = view;
    view.setOnClickListener(new AudienceCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'layout_live_pusher_info'");
    view2131297098 = view;
    view.setOnClickListener(new AudiencePusherInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_goods, "method 'iv_live_goods'");
    view2131296985 = view;
    view.setOnClickListener(new AudienceGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_gift, "method 'iv_live_gift'");
    view2131296984 = view;
    view.setOnClickListener(new AudienceGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_coupon, "method 'iv_live_coupon'");
    view2131296982 = view;
    view.setOnClickListener(new AudienceCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'iv_live_share'");
    view2131296988 = view;
    view.setOnClickListener(new AudienceShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_live_attention, "method 'iv_live_attention'");
    view2131296981 = view;
    view.setOnClickListener(new AudienceAttentionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_live_jubao, "method 'tv_live_jubao'");
    view2131297937 = view;
    view.setOnClickListener(new AudienceReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_live_shield, "method 'tv_live_shield'");
    view2131297939 = view;
    view.setOnClickListener(new AudienceShieldClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCAudienceFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field stops it from holding the old video view after unbind.
    target.mTXCloudVideoView = null;

    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
  }
}
