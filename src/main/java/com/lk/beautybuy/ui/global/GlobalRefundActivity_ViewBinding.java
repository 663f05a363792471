/*
 * Connects GlobalRefundActivity's fields to views from the bound layout and attaches click
 * listeners on the mode, reason and submit views, each calling back into the activity. The three
 * clickable views are kept so that unbind can detach their listeners. unbind also nulls every
 * field this class set, and it may run only once.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;

public class GlobalRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GlobalRefundActivity target;

  private View modeView;

  private View reasonView;

  private View submitView;

  @UiThread
  public GlobalRefundActivity_ViewBinding(final GlobalRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is missing from the bound
    // layout, so binding fails at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_select_mode, "field 'tvSelectMode' and method 'selectMode'");
    target.tvSelectMode = Utils.castView(view, R.id.tv_select_mode, "field 'tvSelectMode'", AppCompatTextView.class);
    // The same view is both the tvSelectMode field and the click target. Keeping it in modeView
    // lets unbind remove its listener after the field is nulled.
    modeView = view;
    view.setOnClickListener(new SelectModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_reason, "field 'tvSelectReason' and method 'selectReason'");
    target.tvSelectReason = Utils.castView(view, R.id.tv_select_reason, "field 'tvSelectReason'", AppCompatTextView.class);
    reasonView = view;
    view.setOnClickListener(new RefundReasonClickListener(this, target));
    target.etRefundContent = Utils.findRequiredViewAsType(source, R.id.et_refund_content, "field 'etRefundContent'", AppCompatEditText.class);
    target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'etRefundPrice'", AppCompatEditText.class);
    target.tvTipsPrice = Utils.findRequiredViewAsType(source, R.id.tv_tips_price, "field 'tvTipsPrice'", AppCompatTextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.refund_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // The submit view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "method 'submitApply'");
    submitView = view;
    view.setOnClickListener(new RefundSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalRefundActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Clearing the listeners
    // below drops the views' references, through the listeners, back to the activity.
    target.tvSelectMode = null;
    target.tvSelectReason = null;
    target.etRefundContent = null;
    target.etRefundPrice = null;
    target.tvTipsPrice = null;
    target.mPhotosSnpl = null;

    modeView.setOnClickListener(null);
    modeView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
