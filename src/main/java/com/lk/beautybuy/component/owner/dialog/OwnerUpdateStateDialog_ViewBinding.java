/*
 * Binds an OwnerUpdateStateDialog's two radio buttons to its fields and attaches click listeners
 * to five views: each radio button, the row around each, and the submit view. The constructor runs
 * on the UI thread and finds each view in the inflated source. unbind() nulls the fields, detaches
 * all five listeners and refuses a second call.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerUpdateStateDialog_ViewBinding implements Unbinder {

    private OwnerUpdateStateDialog target;
    private View zhuanrangCheckView;
    private View noZhuanrangCheckView;
    private View zhuanrangLayoutView;
    private View noZhuanrangLayoutView;
    private View submitView;

    @UiThread
    public OwnerUpdateStateDialog_ViewBinding(final OwnerUpdateStateDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both;
        // castView then checks that the found view is a RadioButton and throws with the field name
        // if it is not.
        view = Utils.findRequiredView(
                source,
                R.id.cb_zhuanrang,
                "field 'mZhuanrang' and method 'owner_zhuanrang'"
        );
        target.mZhuanrang
                = Utils.castView(
                view,
                R.id.cb_zhuanrang,
                "field 'mZhuanrang'",
                RadioButton.class
        );
        // Kept so unbind() can remove the listener; by the descriptions, the radio button and its
        // row below both lead to owner_zhuanrang.
        zhuanrangCheckView = view;
        view.setOnClickListener(new ZhuanrangCheckClickListener(this, target));
        view = Utils.findRequiredView(
                source,
                R.id.cb_nozhuanrang,
                "field 'mNoZhuanrang' and method 'owner_nozhuanrang'"
        );
        target.mNoZhuanrang
                = Utils.castView(
                view,
                R.id.cb_nozhuanrang,
                "field 'mNoZhuanrang'",
                RadioButton.class
        );
        noZhuanrangCheckView = view;
        view.setOnClickListener(new NoZhuanrangCheckClickListener(this, target));
        // The row views only carry click handlers, so plain findRequiredView is enough and no
        // dialog field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_owner_zhuanrang, "method 'owner_zhuanrang'");
        zhuanrangLayoutView = view;
        view.setOnClickListener(new ZhuanrangLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_owner_nozhuanrang, "method 'owner_nozhuanrang'");
        noZhuanrangLayoutView = view;
        view.setOnClickListener(new NoZhuanrangLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
        submitView = view;
        view.setOnClickListener(new StateSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target is set to null, and
        // that null is what makes a second unbind() throw.
        OwnerUpdateStateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references leaves the dialog holding no views from this layout once the
        // binding is released.
        target.mZhuanrang = null;
        target.mNoZhuanrang = null;

        zhuanrangCheckView.setOnClickListener(null);
        zhuanrangCheckView = null;
        noZhuanrangCheckView.setOnClickListener(null);
        noZhuanrangCheckView = null;
        zhuanrangLayoutView.setOnClickListener(null);
        zhuanrangLayoutView = null;
        noZhuanrangLayoutView.setOnClickListener(null);
        noZhuanrangLayoutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
