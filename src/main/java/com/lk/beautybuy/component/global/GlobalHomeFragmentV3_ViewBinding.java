/*
 * ButterKnife binding for GlobalHomeFragmentV3. The superclass binds the base list views first,
 * then this class binds the select-all checkbox, price label and both buttons. It routes order
 * clicks to settlement and delete clicks to deleteGoods through DebouncingOnClickListener, which
 * drops a repeat click that arrives before the previous one has been handled. unbind clears the
 * fields, detaches both listeners and releases the base bindings last.
 */
package com.lk.beautybuy.component.global;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListFragment_ViewBinding;

public class GlobalHomeFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
  private GlobalHomeFragmentV3 target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnOrderView;

  private View btnDeleteView;

  @UiThread
  public GlobalHomeFragmentV3_ViewBinding(final GlobalHomeFragmentV3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The description names both the field and the click method and appears in the exception if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
    // castView throws if the found view is not a Button.
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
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
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.tvTotalPrice = null;
    target.btnOrder = null;
    target.btnDelete = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    // Runs after this class's own fields are cleared, so the base class's views are released last.
    super.unbind();
  }
}
