/*
 * Hooks the ordinary red-envelope dialog's close and claim views to click listeners and detaches
 * them on unbind. If the layout lacks either id, the constructor throws with the description text.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerOrdinaryRedEnvelopeDialog_ViewBinding implements Unbinder {

    private OwnerOrdinaryRedEnvelopeDialog target;
    private View viewD;
    private View viewE;

    @UiThread
    public OwnerOrdinaryRedEnvelopeDialog_ViewBinding(final OwnerOrdinaryRedEnvelopeDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        viewD = view;
        view.setOnClickListener(new OrdinaryRedEnvelopeCloseClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_lead_red_envelope, "method 'iv_lead_red_envelope'");
        viewE = view;
        view.setOnClickListener(new OrdinaryRedEnvelopeLeadClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag. Once it is null, any further unbind throws
        // IllegalStateException, so unbind can succeed only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        viewD.setOnClickListener(null);
        viewD = null;
        viewE.setOnClickListener(null);
        viewE = null;
    }
}
