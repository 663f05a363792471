/*
 * Wires the area dialog to its layout. It finds the float layout and the confirm button in the
 * inflated source view and stores the layout on the dialog. Confirm clicks go through an
 * EdareasConfirmListener built from this binding and the dialog.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class GoodsEdareasDialog_ViewBinding implements Unbinder {
    private GoodsEdareasDialog target;

    private View confirmView;

    @UiThread
    public GoodsEdareasDialog_ViewBinding(GoodsEdareasDialog target, View source) {
        this.target = target;

        View view;
        target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new EdareasConfirmListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsEdareasDialog target = this.target;
        // unbind works only once; after the first call the target is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFloatLayout = null;

        // Removing the listener keeps later taps from reaching the dialog.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
