/*
 * Binds the envelope RecyclerView into the list dialog's field and wires tv_close to a click
 * listener. unbind nulls the field and detaches the listener.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerRedPondDialog_ViewBinding implements Unbinder {

    private OwnerRedPondDialog target;
    private View viewB;

    @UiThread
    public OwnerRedPondDialog_ViewBinding(final OwnerRedPondDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_pond_list, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'tv_close'");
        viewB = view;
        view.setOnClickListener(new RedPondCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the dialog's field be cleared after this.target is set to
        // null. A second unbind then fails fast with IllegalStateException.
        OwnerRedPondDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewB.setOnClickListener(null);
        viewB = null;
    }
}
