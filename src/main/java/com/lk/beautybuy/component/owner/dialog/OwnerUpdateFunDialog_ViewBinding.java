/*
 * Connects the three menu views of an OwnerUpdateFunDialog layout to click listeners and detaches
 * them again later. The constructor must run on the UI thread with the inflated source view. It
 * keeps each clicked view in a field so unbind() can remove its listener. unbind() may succeed
 * only once.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerUpdateFunDialog_ViewBinding implements Unbinder {

    private OwnerUpdateFunDialog target;
    private View makeStateView;
    private View makePriceView;
    private View updatePosterView;

    @UiThread
    public OwnerUpdateFunDialog_ViewBinding(final OwnerUpdateFunDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and the quoted text names the
        // handler in that error; each listener gets this binding and the target dialog.
        view = Utils.findRequiredView(source, R.id.tv_owner_make_state, "method 'tv_owner_make_state'");
        makeStateView = view;
        view.setOnClickListener(new MakeStateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_owner_make_price, "method 'tv_owner_make_price'");
        makePriceView = view;
        view.setOnClickListener(new MakePriceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_owner_update_poster, "method 'tv_owner_update_poster'");
        updatePosterView = view;
        view.setOnClickListener(new UpdatePosterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: null means unbind already ran, so a repeat call fails
        // here instead of dereferencing the views cleared below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        makeStateView.setOnClickListener(null);
        makeStateView = null;
        makePriceView.setOnClickListener(null);
        makePriceView = null;
        updatePosterView.setOnClickListener(null);
        updatePosterView = null;
    }
}
