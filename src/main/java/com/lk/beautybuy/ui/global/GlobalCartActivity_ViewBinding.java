/*
 * Extends the list base binding with the cart's own views. The base constructor binds its views
 * first, then the select-all box, the price label and the two action buttons are looked up, and
 * the buttons get click listeners. unbind clears this class's fields and listeners before handing
 * over to the base unbind.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class GlobalCartActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Null after unbind, so a second call throws.
   */
  private GlobalCartActivity target;

  private View view2131296462;

  private View view2131296442;

  @UiThread
  public GlobalCartActivity_ViewBinding(final GlobalCartActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    view2131296462 = view;
    // Per the description strings, a click on the order button is meant to reach settlement and a
    // click on the delete button deleteGoods.
    view.setOnClickListener(new CartSettlementClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new CartDeleteGoodsClick(this, target));
  }

  @Override
  public void unbind() {
    GlobalCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.tvTotalPrice = null;
    target.btnOrder = null;
    target.btnDelete = null;

    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;

    // Called last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
