/*
 * Wires the reward popup's invite and task-hall views to click listeners, keeping them in viewA
 * and viewB so unbind can detach them.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerTerraceRedEnvelopeDialog_ViewBinding implements Unbinder {

    private OwnerTerraceRedEnvelopeDialog target;
    private View viewA;
    private View viewB;

    @UiThread
    public OwnerTerraceRedEnvelopeDialog_ViewBinding(final OwnerTerraceRedEnvelopeDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_to_invite, "method 'tv_to_invite'");
        viewA = view;
        view.setOnClickListener(new TerraceRedEnvelopeInviteClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_task_hall_url, "method 'tv_task_hall_url'");
        viewB = view;
        view.setOnClickListener(new TerraceRedEnvelopeHallClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target acts as the bound flag. A second unbind throws before touching viewA or viewB,
        // which the first call has already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        viewA.setOnClickListener(null);
        viewA = null;
        viewB.setOnClickListener(null);
        viewB = null;
    }
}
