/*
 * Connects the ad red-envelope dialog's close and claim views to click listeners built from this
 * binding and the dialog, and undoes that in unbind. Utils.findRequiredView throws with the given
 * description text if the inflated layout lacks the id.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerAdRedEnvelopeDialog_ViewBinding implements Unbinder {

    private OwnerAdRedEnvelopeDialog target;
    private View viewD;
    private View viewE;

    @UiThread
    public OwnerAdRedEnvelopeDialog_ViewBinding(final OwnerAdRedEnvelopeDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        viewD = view;
        view.setOnClickListener(new AdRedEnvelopeCloseClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_lead_red_envelope, "method 'iv_lead_red_envelope'");
        viewE = view;
        view.setOnClickListener(new AdRedEnvelopeLeadClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already null. Detaching the listeners means the views no longer hold this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        viewD.setOnClickListener(null);
        viewD = null;
        viewE.setOnClickListener(null);
        viewE = null;
    }
}
