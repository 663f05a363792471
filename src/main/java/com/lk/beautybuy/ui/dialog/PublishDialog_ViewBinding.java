/*
 * Attaches click listeners to the four clickable views of a PublishDialog layout, each built with
 * this binding and the dialog, and keeps the views so unbind can detach them. No dialog fields are
 * bound, so unbind only clears listeners and references, and it throws IllegalStateException if
 * called again.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class PublishDialog_ViewBinding implements Unbinder {
  private PublishDialog target;

  private View closeView;

  private View cityRedView;

  private View liveView;

  private View videoView;

  @UiThread
  public PublishDialog_ViewBinding(PublishDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, so iv_close, btn_city_red, btn_live and
    // btn_video must all exist in source.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new PublishCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_city_red, "method 'cityRed'");
    cityRedView = view;
    view.setOnClickListener(new PublishCityRedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_live, "method 'live'");
    liveView = view;
    view.setOnClickListener(new PublishLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'video'");
    videoView = view;
    view.setOnClickListener(new PublishVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    cityRedView.setOnClickListener(null);
    cityRedView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
