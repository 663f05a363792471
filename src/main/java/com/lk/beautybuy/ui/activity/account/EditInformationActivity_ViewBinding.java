/*
 * Binder for EditInformationActivity. It fills five view fields from the inflated layout and
 * attaches a click listener to six views, one per annotated handler. The avatar image is both a
 * field and a click target, while the back button and four rows are click targets only. Each click
 * view is kept in a field so unbind can detach its listener, and a second unbind throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.BlackTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EditInformationActivity_ViewBinding implements Unbinder {
  private EditInformationActivity activity;

  /**
   * These references let unbind remove the listeners; the activity has no fields for five of these
   * views.
   */
  private View avatarView;

  private View backView;

  private View nickView;

  private View sexView;

  private View birthdayView;

  private View signView;

  @UiThread
  public EditInformationActivity_ViewBinding(EditInformationActivity activity, View source) {
    this.activity = activity;

    View view;
    // The view is found untyped first because it serves both a click handler and a typed field.
    // castView then checks that it is a QMUIRadiusImageView, and the message names both uses for
    // errors.
    view = Utils.findRequiredView(source, R.id.av_userHead, "field 'av_userHead' and method 'editAvatar'");
    activity.av_userHead = Utils.castView(view, R.id.av_userHead, "field 'av_userHead'", QMUIRadiusImageView.class);
    avatarView = view;
    view.setOnClickListener(new EditInformationAvatarClickListener(this,activity));
    activity.tv_userNick = Utils.findRequiredViewAsType(source, R.id.tv_userNick, "field 'tv_userNick'", BlackTextView.class);
    activity.tv_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tv_info_sex'", BlackTextView.class);
    activity.tv_info_birthday = Utils.findRequiredViewAsType(source, R.id.tv_info_birthday, "field 'tv_info_birthday'", BlackTextView.class);
    activity.tv_userSign = Utils.findRequiredViewAsType(source, R.id.tv_userSign, "field 'tv_userSign'", BlackTextView.class);
    // The back button only carries a click handler, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'canBack'");
    backView = view;
    view.setOnClickListener(new EditInformationCanBackClickListener(this,activity));
    view = Utils.findRequiredView(source, R.id.rl_userNick, "method 'editName'");
    nickView = view;
    view.setOnClickListener(new EditInformationNameClickListener(this,activity));
    view = Utils.findRequiredView(source, R.id.rl_userSex, "method 'editSex'");
    sexView = view;
    view.setOnClickListener(new EditInformationSexClickListener(this,activity));
    view = Utils.findRequiredView(source, R.id.rl_userBirthday, "method 'editBirthday'");
    birthdayView = view;
    // The birthday row gets BirthdayClickListener, which is constructed with this binder and the
    // activity.
    view.setOnClickListener(new BirthdayClickListener(this,activity));
    view = Utils.findRequiredView(source, R.id.rl_userSign, "method 'editSign'");
    signView = view;
    // Per the lookup message, this listener serves the signature row bound to editSign.
    view.setOnClickListener(new EditInformationClickListener(this,activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInformationActivity activity = this.activity;
    // The activity is null after the first unbind, so a repeat call fails here before any view is
    // touched.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.av_userHead = null;
    activity.tv_userNick = null;
    activity.tv_info_sex = null;
    activity.tv_info_birthday = null;
    activity.tv_userSign = null;

    // Listeners are cleared after the fields, and each stored view is nulled so the binder holds
    // nothing afterwards.
    avatarView.setOnClickListener(null);
    avatarView = null;
    backView.setOnClickListener(null);
    backView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
