/*
 * Binds the views of TCAnchorPrepareActivityV2 in the ButterKnife manner. The constructor looks up
 * the video view and five clickable views under the given source view. It stores the video view on
 * the target activity, keeps each clickable view in a field and attaches a click listener to it.
 * unbind undoes this once, and a second call throws.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAnchorPrepareActivityV2_ViewBinding implements Unbinder {
  private TCAnchorPrepareActivityV2 target;

  private View ivBack;

  private View ivZhuanhuan;

  private View tvMeibai;

  private View tvLvjing;

  private View tvStartPublish;

  @UiThread
  public TCAnchorPrepareActivityV2_ViewBinding(TCAnchorPrepareActivityV2 target, View source) {
    this.target = target;

    // Throws at bind time if no view with this id exists under source or it is not a
    // TXCloudVideoView; the quoted text only names the member in that error.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    // Each clickable view is kept in a field so that unbind can later detach the listener set on
    // the same instance.
    ivBack = view;
    view.setOnClickListener(new BackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_zhuanhuan, "method 'iv_zhuanhuan'");
    ivZhuanhuan = view;
    view.setOnClickListener(new ConvertClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_meibai, "method 'tv_meibai'");
    tvMeibai = view;
    view.setOnClickListener(new BeautyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_lvjing, "method 'tv_lvjing'");
    tvLvjing = view;
    view.setOnClickListener(new FilterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_start_publish, "method 'tv_start_publish'");
    tvStartPublish = view;
    view.setOnClickListener(new StartPublishClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TCAnchorPrepareActivityV2 target = this.target;
    // A null target marks the binding as already cleared, so a repeated unbind fails loudly
    // instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view field keeps the activity from holding the view tree after
    // unbinding.
    target.mTXCloudVideoView = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    ivZhuanhuan.setOnClickListener(null);
    ivZhuanhuan = null;
    tvMeibai.setOnClickListener(null);
    tvMeibai = null;
    tvLvjing.setOnClickListener(null);
    tvLvjing = null;
    tvStartPublish.setOnClickListener(null);
    tvStartPublish = null;
  }
}
