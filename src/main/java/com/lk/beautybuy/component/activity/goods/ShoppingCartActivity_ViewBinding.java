/*
 * Connects ShoppingCartActivity's fields to views in a source layout and sends two button clicks
 * to its methods. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the activity. The order and delete buttons also get debounced listeners that
 * call settlement and deleteGoods. unbind may run only once; afterwards the activity fields are
 * null and both listeners are removed.
 */
package com.lk.beautybuy.component.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already released.
     */
    private ShoppingCartActivity target;

    /**
     * Button views are kept here only so unbind can detach their listeners.
     */
    private View viewBtnOrder;
    private View viewBtnDelete;

    @UiThread
    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source
        // or the view has another type.
        target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
        target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
        viewBtnOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settlement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteGoods(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elvShoppingCar = null;
        target.cbSelectAll = null;
        target.tvTotalPrice = null;
        target.btnOrder = null;
        target.btnDelete = null;

        // Each anonymous listener captures the activity, so removing them drops the views'
        // references to it.
        viewBtnOrder.setOnClickListener(null);
        viewBtnOrder = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
