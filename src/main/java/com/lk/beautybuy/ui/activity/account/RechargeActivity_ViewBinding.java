/*
 * Connects RechargeActivity's annotated fields to views in its layout and wires the recharge
 * button, then undoes both in unbind. The constructor is meant to run on the UI thread. It fills
 * each field by id and type and keeps the recharge view, so that unbind can later detach its
 * listener. unbind clears the target reference first, which releases the activity and also makes a
 * second call fail.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View rechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field description when the id is
    // absent or the view has another type, so the layout and these fields must stay in step.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", AppCompatTextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.ali_layout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'ali_layout'", ConstraintLayout.class);
    target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", ConstraintLayout.class);
    target.yue_layout = Utils.findRequiredViewAsType(source, R.id.yue_layout, "field 'yue_layout'", ConstraintLayout.class);
    // Only the recharge button gets a listener here, and that listener receives both this binding
    // and the target.
    view = Utils.findRequiredView(source, R.id.recharge, "method 'recharge'");
    rechargeView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target means unbind has already run, so a second call is rejected instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is going away.
    target.avatar = null;
    target.name = null;
    target.gold = null;
    target.txt1 = null;
    target.et_price = null;
    target.ali_layout = null;
    target.weixin_layout = null;
    target.yue_layout = null;

    // Detaching the listener unlinks the view from the listener that was given the target, before
    // the stored view reference is dropped.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
