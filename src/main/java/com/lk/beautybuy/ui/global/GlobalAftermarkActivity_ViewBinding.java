/*
 * Wires the activity's views by id. The constructor looks up each required view in source and
 * stores it in the matching field of the activity. For the four clickable views it also keeps the
 * view in its own field and attaches a click listener object. unbind undoes both steps and can
 * succeed only once after construction.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the activity only between construction and unbind; a null target is what marks the
 * bindings as cleared.
 */
public class GlobalAftermarkActivity_ViewBinding implements Unbinder {
  private GlobalAftermarkActivity target;

  /**
   * Kept so unbind can remove the listener from the courier label; the other three view fields
   * play the same role for the cancel, edit and submit buttons.
   */
  private View view2131297725;

  private View view2131297330;

  private View view2131297333;

  private View view2131297331;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws when an id is missing from the layout
   * or names a view of another type, and the quoted text names the field in the error message.
   */
  @UiThread
  public GlobalAftermarkActivity_ViewBinding(final GlobalAftermarkActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity's field,
    // saved here, and then given its listener.
    View view;
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", AppCompatTextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", AppCompatTextView.class);
    target.aftermarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_aftermark_layout, "field 'aftermarkLayout'", LinearLayout.class);
    target.tvAftermarkReply = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reply, "field 'tvAftermarkReply'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'addressLayout'", ConstraintLayout.class);
    target.tvAftermarkMode = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_mode, "field 'tvAftermarkMode'", TextView.class);
    target.tvAftermarkRreason = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reason, "field 'tvAftermarkRreason'", TextView.class);
    target.tvAftermarkContent = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_content, "field 'tvAftermarkContent'", TextView.class);
    target.tvAftermarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_price, "field 'tvAftermarkPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.ll_express_layout, "field 'expressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_express, "field 'tvChooseExpress' and method 'chooseExpress'");
    target.tvChooseExpress = Utils.castView(view, R.id.tv_choose_express, "field 'tvChooseExpress'", AppCompatTextView.class);
    view2131297725 = view;
    // The description string names both the field and chooseExpress, the method this click is
    // meant to reach; the listener object gets both this binding and the activity.
    view.setOnClickListener(new AftermarkExpressClick(this, target));
    target.tvNumberExpress = Utils.findRequiredViewAsType(source, R.id.tv_number_express, "field 'tvNumberExpress'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.qrb_cancel_after, "field 'qrb_cancel_after' and method 'cancelAfter'");
    target.qrb_cancel_after = Utils.castView(view, R.id.qrb_cancel_after, "field 'qrb_cancel_after'", QMUIRoundButton.class);
    view2131297330 = view;
    // Wired the same way as the courier label, for the method named in the description,
    // cancelAfter; the edit and submit buttons follow with updataAfter and submitApply.
    view.setOnClickListener(new AftermarkCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_updata_after, "field 'qrb_updata_after' and method 'updataAfter'");
    target.qrb_updata_after = Utils.castView(view, R.id.qrb_updata_after, "field 'qrb_updata_after'", QMUIRoundButton.class);
    view2131297333 = view;
    view.setOnClickListener(new AftermarkUpdateClick(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "field 'qrb_submit_apply' and method 'submitApply'");
    target.qrb_submit_apply = Utils.castView(view, R.id.qrb_submit_apply, "field 'qrb_submit_apply'", QMUIRoundButton.class);
    view2131297331 = view;
    view.setOnClickListener(new AftermarkSubmitClick(this, target));
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalAftermarkActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity is gone.
    target.tvAddressName = null;
    target.tvAddressDetails = null;
    target.aftermarkLayout = null;
    target.tvAftermarkReply = null;
    target.addressLayout = null;
    target.tvAftermarkMode = null;
    target.tvAftermarkRreason = null;
    target.tvAftermarkContent = null;
    target.tvAftermarkPrice = null;
    target.tvTime = null;
    target.expressLayout = null;
    target.tvChooseExpress = null;
    target.tvNumberExpress = null;
    target.qrb_cancel_after = null;
    target.qrb_updata_after = null;
    target.qrb_submit_apply = null;
    target.tv_status = null;

    // Each listener is removed before its saved view is dropped, so the views no longer hold
    // listener objects that point at the activity.
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
