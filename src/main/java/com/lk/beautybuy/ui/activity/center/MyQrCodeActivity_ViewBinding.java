/*
 * Connects MyQrCodeActivity's annotated fields and click handlers to the views of a given source
 * layout, and undoes that in unbind. The constructor looks up each required view by id, stores it
 * in the activity field, and attaches a listener object built with this binding and the activity.
 * Views that carry a click handler are also kept in private fields so that unbind can detach their
 * listeners. unbind must run at most once, since a second call finds target already null and
 * throws.
 */
package com.lk.beautybuy.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Its null state is what marks the binding
   * as already released.
   */
  private MyQrCodeActivity target;

  private View qrCodeView;
  private View backView;
  private View saveQrcodeView;
  private View shareFriendView;
  private View shareMomentView;



  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target, View source) {
    this.target = target;

    target.llFromView = Utils.findRequiredViewAsType(source, R.id.ll_from_view, "field 'llFromView'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    // iv_qrcode is both a field and a click target, so it is found once with a description naming
    // both, then cast to AppCompatImageView.
    View view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'transitionImage'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new TransitionClickListener(this,target));
    target.tvShareMsg = Utils.findRequiredViewAsType(source, R.id.tv_share_msg, "field 'tvShareMsg'", AppCompatTextView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the member that needed it.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'canBack'");
    backView.setOnClickListener(new CanBackClickListener(this,target));
    saveQrcodeView = Utils.findRequiredView(source, R.id.tv_save_qrcode, "method 'saveQrcode'");
    saveQrcodeView.setOnClickListener(new SaveQrClickListener(this,target));
    shareFriendView = Utils.findRequiredView(source, R.id.tv_wechat_friend, "method 'shareFriend'");
    shareFriendView.setOnClickListener(new ShareFriendClickListener(this,target));
    shareMomentView = Utils.findRequiredView(source, R.id.tv_wechat_moment, "method 'shareMoment'");
    shareMomentView.setOnClickListener(new ShareMomentClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrCodeActivity _target = target;
    if (_target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call fails at the check above instead of
    // touching the fields again.
    target = null;


    _target.llFromView = null;
    _target.ivUserAvatar = null;
    _target.tvNickname = null;
    _target.ivQrcode = null;
    _target.tvShareMsg = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveQrcodeView.setOnClickListener(null);
    saveQrcodeView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareMomentView.setOnClickListener(null);
    shareMomentView = null;
  }
}
