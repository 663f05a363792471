/*
 * Binds three views of ChatGroupQrcodeActivity to debounced click listeners that call
 * transitionImage, saveQrcode and shareFriend, and unbind detaches them again.
 */
package com.lk.beautybuy.ui.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatGroupQrcodeActivity_ViewBinding implements Unbinder {
  private ChatGroupQrcodeActivity target;
  private View qrcodeView;
  private View saveView;

  private View shareView;

  @UiThread
  public ChatGroupQrcodeActivity_ViewBinding(ChatGroupQrcodeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, naming the method in the
    // message.
    qrcodeView = Utils.findRequiredView(source, R.id.iv_group_qrcode, "method 'transitionImage'");
    qrcodeView.setOnClickListener(new QrcodeImageClickListener(this, target));

    saveView = Utils.findRequiredView(source, R.id.tv_save_qrcode, "method 'saveQrcode'");
    saveView.setOnClickListener(new QrcodeSaveClickListener(this, target));

    shareView = Utils.findRequiredView(source, R.id.tv_wechat_friend, "method 'shareFriend'");
    shareView.setOnClickListener(new QrcodeShareClickListener(this, target));

  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; target is cleared first, so a repeat call fails right at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
