/*
 * Connects the conditions dialog to its layout. Five required views are found in the source view
 * and written into the dialog's fields: the two text rows, their containers and the list. The
 * confirm button gets an EnoughsConfirmListener made from this binding and the dialog, and unbind
 * clears all five fields and the button's listener.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class GoodsEnoughsDialog_ViewBinding implements Unbinder {

    private GoodsEnoughsDialog target;

    private View confirmView;


    @UiThread
    public GoodsEnoughsDialog_ViewBinding(GoodsEnoughsDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup passes the field name for the error message, so a missing or wrongly typed
        // view fails here at bind time rather than later in bindView.
        target.llFreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_free_layout, "field 'llFreeLayout'", LinearLayout.class);
        target.tvFreeText = Utils.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tvFreeText'", AppCompatTextView.class);
        target.llIntegralLayout = Utils.findRequiredViewAsType(source, R.id.ll_integral_layout, "field 'llIntegralLayout'", LinearLayout.class);
        target.tvIntegralText = Utils.findRequiredViewAsType(source, R.id.tv_integral_text, "field 'tvIntegralText'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new EnoughsConfirmListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsEnoughsDialog target = this.target;
        // A second unbind throws, because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFreeLayout = null;
        target.tvFreeText = null;
        target.llIntegralLayout = null;
        target.tvIntegralText = null;
        target.mRecyclerView = null;

        // Detaching the listener stops confirm taps from reaching the dialog after unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
