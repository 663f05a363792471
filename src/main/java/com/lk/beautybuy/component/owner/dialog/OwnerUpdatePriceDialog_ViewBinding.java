/*
 * Wires an OwnerUpdatePriceDialog to its layout by assigning the price input field and attaching
 * click listeners for cancel and save. It keeps the clicked views so unbind() can detach them.
 * unbind() clears the field and the listeners, and it throws if it is called again.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerUpdatePriceDialog_ViewBinding implements Unbinder {

    private OwnerUpdatePriceDialog target;
    private View cancelView;
    private View saveView;

    @UiThread
    public OwnerUpdatePriceDialog_ViewBinding(final OwnerUpdatePriceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks that the view is an AppCompatEditText, and throws
        // with the quoted field name if the id is missing or the view has another type.
        target.mTransferrPrice
                = Utils.findRequiredViewAsType(
                source,
                R.id.tv_transferr_price,
                "field 'mTransferrPrice'",
                AppCompatEditText.class
        );
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
        cancelView = view;
        view.setOnClickListener(new PriceCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
        saveView = view;
        view.setOnClickListener(new PriceSaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the dialog's field can still be cleared after this.target is
        // nulled, which marks the binding as released.
        OwnerUpdatePriceDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTransferrPrice = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
