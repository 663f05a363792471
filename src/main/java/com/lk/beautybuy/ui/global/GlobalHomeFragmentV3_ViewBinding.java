/*
 * Binds GlobalHomeFragmentV3's views with ButterKnife on top of the base list binding. It sets
 * four fields and wires the order and delete buttons to settlement and deleteGoods through
 * debounced listeners. The two button views are kept so that unbind can detach their listeners
 * before it passes on to the base unbind.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment_ViewBinding;

public class GlobalHomeFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
  private GlobalHomeFragmentV3 target;

  private View orderView;

  private View deleteView;

  @UiThread
  public GlobalHomeFragmentV3_ViewBinding(final GlobalHomeFragmentV3 target, View source) {
    // The base class binds the inherited list views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The view is looked up once and used both as the btnOrder field and as the click source. A
    // missing id throws, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    orderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts at most one
    // submitCart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteGoods(v);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalHomeFragmentV3 target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.tvTotalPrice = null;
    target.btnOrder = null;
    target.btnDelete = null;

    // Removing the listeners stops the kept views from still referring to the fragment through the
    // anonymous classes.
    orderView.setOnClickListener(null);
    orderView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base fields are cleared last, after this class's own.
    super.unbind();
  }
}
