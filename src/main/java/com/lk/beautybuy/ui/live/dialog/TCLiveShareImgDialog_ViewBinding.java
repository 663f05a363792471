/*
 * Binds the share card's two views into the dialog's fields and attaches debounced listeners to
 * the friend, moment, download and close controls, each calling the dialog method with the same
 * name. unbind nulls the fields and removes all four listeners, and can run only once.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveShareImgDialog_ViewBinding implements Unbinder {
  private TCLiveShareImgDialog target;

  private View wechatFriendView;

  private View wechatMomentView;

  private View downloadView;

  private View closeView;

  @UiThread
  public TCLiveShareImgDialog_ViewBinding(final TCLiveShareImgDialog target, View source) {
    this.target = target;

    View view;
    // The fields are set before the listeners, so they already hold views when any share click
    // arrives.
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.cl_share_view, "field 'mShareView'", ConstraintLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
    // Every lookup is required, so a layout missing any of these ids throws at that lookup, and
    // nothing after it is bound.
    view = Utils.findRequiredView(source, R.id.tv_share_wechat_friend, "method 'tv_share_wechat_friend'");
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_share_wechat_friend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat_moment, "method 'tv_share_wechat_moment'");
    wechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_share_wechat_moment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_download, "method 'tv_share_download'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_share_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLiveShareImgDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here before any view field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any share or download method reaching mShareView would find it null, so unbind
    // should follow the end of the dialog's use.
    target.mShareView = null;
    target.ivQrcode = null;

    // Nulling each listener drops the anonymous listener's captured reference to the dialog, so
    // the views stop holding it.
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatMomentView.setOnClickListener(null);
    wechatMomentView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
