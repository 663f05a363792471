/*
 * Connects ChatGroupQrcodeActivity's three clickable views to its transitionImage, saveQrcode and
 * shareFriend handlers, and undoes this on unbind. The constructor looks up each view by id in
 * source, requiring it to exist, then installs a listener object that holds both this binding and
 * the target. unbind clears the target, removes every listener and drops the view references. It
 * may run only once.
 */
package com.lk.beautybuy.component.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatGroupQrcodeActivity_ViewBinding implements Unbinder {
  private ChatGroupQrcodeActivity target;

  private View qrcodeImageView;

  private View saveQrcodeView;

  private View wechatFriendView;

  @UiThread
  public ChatGroupQrcodeActivity_ViewBinding(final ChatGroupQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_group_qrcode, "method 'transitionImage'");
    qrcodeImageView = view;
    view.setOnClickListener(new QrcodeTransitionImageListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_qrcode, "method 'saveQrcode'");
    saveQrcodeView = view;
    view.setOnClickListener(new QrcodeSaveListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "method 'shareFriend'");
    wechatFriendView = view;
    view.setOnClickListener(new QrcodeShareFriendListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    qrcodeImageView.setOnClickListener(null);
    qrcodeImageView = null;
    saveQrcodeView.setOnClickListener(null);
    saveQrcodeView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
  }
}
