/*
 * Connects RefundActivity's fields and click handlers to views in its inflated layout. Each
 * required view is looked up, cast and assigned to the activity's fields, and the two selector
 * labels and the submit button get debounced click listeners. The three clickable views are kept
 * here so that unbind can detach their listeners and clear every field.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a second unbind then finds it null and throws.
   */
  private RefundActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewSelectMode;

  private View viewSelectReason;

  private View viewSubmitApply;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity refundActivity, View view) {
    this.target = refundActivity;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    View view1=Utils.findRequiredView(view, R.id.tv_select_mode, "field 'tvSelectMode' and method 'selectMode'");
    refundActivity.tvSelectMode = Utils.castView(view1, R.id.tv_select_mode, "field 'tvSelectMode'", AppCompatTextView.class);
    this.viewSelectMode = view1;
    view1.setOnClickListener(new RefundModeClickListener(this, refundActivity));
    view1=Utils.findRequiredView(view, R.id.tv_select_reason, "field 'tvSelectReason' and method 'selectReason'");
    refundActivity.tvSelectReason = Utils.castView(view1, R.id.tv_select_reason, "field 'tvSelectReason'", AppCompatTextView.class);
    this.viewSelectReason = view1;
    view1.setOnClickListener(new RefundReasonClickListener(this, refundActivity));
    refundActivity.etRefundContent = Utils.findRequiredViewAsType(view, R.id.et_refund_content, "field 'etRefundContent'", AppCompatEditText.class);
    refundActivity.etRefundPrice = Utils.findRequiredViewAsType(view, R.id.et_refund_price, "field 'etRefundPrice'", AppCompatEditText.class);
    refundActivity.tvTipsPrice = Utils.findRequiredViewAsType(view, R.id.tv_tips_price, "field 'tvTipsPrice'", AppCompatTextView.class);
    refundActivity.mPhotosSnpl = Utils.findRequiredViewAsType(view, R.id.refund_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // The submit button gets a click listener but no field on the activity.
    view1=Utils.findRequiredView(view, R.id.qrb_submit_apply, "method 'submitApply'");
    this.viewSubmitApply = view1;
    view1.setOnClickListener(new RefundSubmitClickListener(this, refundActivity));
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundActivity refundActivity=target;
    // Guards against unbinding twice.
    if(refundActivity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    refundActivity.tvSelectMode = null;
    refundActivity.tvSelectReason = null;
    refundActivity.etRefundContent = null;
    refundActivity.etRefundPrice = null;
    refundActivity.tvTipsPrice = null;
    refundActivity.mPhotosSnpl = null;
    // Each listener is detached before its view reference is dropped, so the views no longer point
    // back at the activity.
    this.viewSelectMode.setOnClickListener(null);
    this.viewSelectMode=null;
    this.viewSelectReason.setOnClickListener(null);
    this.viewSelectReason=null;
    this.viewSubmitApply.setOnClickListener(null);
    this.viewSubmitApply=null;
  }
}
