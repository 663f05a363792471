/*
 * Binds the QR image view's clicks to TransitionImageClickListener, which holds this binding and
 * the activity, and removes that listener in unbind.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatMyQrcodeCartActivity_ViewBinding implements Unbinder {

  private ChatMyQrcodeCartActivity target;

  private View qrcodeImageView;

  @UiThread
  public ChatMyQrcodeCartActivity_ViewBinding(final ChatMyQrcodeCartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_chat_qrcode, "method 'transitionImage'");
    qrcodeImageView = view;
    view.setOnClickListener(new TransitionImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. Otherwise the listener and the view reference
    // are dropped.
    ChatMyQrcodeCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    qrcodeImageView.setOnClickListener(null);
    qrcodeImageView = null;
  }
}
