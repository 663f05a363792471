/*
 * Binds the gift dialog. The recycler view found in the source view is stored on the dialog, and
 * confirm clicks go through a GiftsConfirmListener built from this binding and the dialog.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class GoodsGiftsDialog_ViewBinding implements Unbinder {

    private GoodsGiftsDialog target;

    private View confirmView;

    @UiThread
    public GoodsGiftsDialog_ViewBinding(GoodsGiftsDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new GiftsConfirmListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsGiftsDialog target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // The button keeps no listener, so taps after unbinding reach nothing.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
