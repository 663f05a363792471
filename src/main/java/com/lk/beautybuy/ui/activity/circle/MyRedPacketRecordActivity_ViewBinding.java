/*
 * Fills the eight view fields of MyRedPacketRecordActivity from the inflated layout and nulls them
 * on unbind. The target reference is then dropped, so the binding cannot be reused.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class MyRedPacketRecordActivity_ViewBinding implements Unbinder {
  private MyRedPacketRecordActivity target;

  @UiThread
  public MyRedPacketRecordActivity_ViewBinding(MyRedPacketRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, and the quoted field
    // name appears in that error. For example, a layout without R.id.unit fails here rather than
    // later at a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'mLeftButton'", AppCompatImageView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", AppCompatImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedPacketRecordActivity target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.mTitle = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.recycler_view = null;
    target.avatar = null;
    target.username = null;
    target.total_price = null;
    target.unit = null;
  }
}
