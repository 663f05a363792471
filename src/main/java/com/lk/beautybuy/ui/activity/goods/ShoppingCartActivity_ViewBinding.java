/*
 * Binds the cart activity's list, select-all box, total label and both bottom buttons from the
 * source view. Clicks on the order and delete buttons go to settlement and deleteGoods through
 * listener objects that hold this binding and the activity. unbind nulls the activity's fields and
 * detaches both listeners. It may run only once, and a second call throws.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Kept only so unbind can remove the button's click listener; the delete field below serves the
   * same purpose.
   */
  private View orderView;

  private View deleteView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    orderView = view;
    view.setOnClickListener(new SettlementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DeleteGoodsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // This guard turns a repeated unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvShoppingCar = null;
    target.cbSelectAll = null;
    target.tvTotalPrice = null;
    target.btnOrder = null;
    target.btnDelete = null;

    // Removing the listeners stops the buttons from holding the activity after unbinding.
    orderView.setOnClickListener(null);
    orderView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
