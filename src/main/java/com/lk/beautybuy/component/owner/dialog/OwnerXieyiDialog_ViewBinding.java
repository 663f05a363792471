/*
 * Attaches click listeners to the close and agree views of an OwnerXieyiDialog and removes them on
 * unbind(). It assigns no fields of the dialog.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerXieyiDialog_ViewBinding implements Unbinder {

    private OwnerXieyiDialog target;
    private View closeView;
    private View agreeView;

    @UiThread
    public OwnerXieyiDialog_ViewBinding(final OwnerXieyiDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_close is not in source, with the handler name in the message.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'tv_close'");
        closeView = view;
        view.setOnClickListener(new XieyiCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'tv_agree'");
        agreeView = view;
        view.setOnClickListener(new XieyiAgreeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the binding was already released; throwing here avoids calling
        // setOnClickListener on the views nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
