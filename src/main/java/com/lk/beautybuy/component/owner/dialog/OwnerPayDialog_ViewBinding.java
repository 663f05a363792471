/*
 * Binds the payment dialog's deductible label and its three pay-type radio buttons into the
 * dialog's fields. It also routes taps on those buttons, the red-envelope row and the submit view
 * to click listeners built from this binding and the dialog. unbind reverses both steps: it nulls
 * the dialog's four view fields and detaches all five listeners.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerPayDialog_ViewBinding implements Unbinder {

    private OwnerPayDialog target;
    /**
     * view0, view1 and view2 hold the weixin, balance and ali buttons, viewD the red-envelope row,
     * and viewF the submit view. They are kept so unbind can detach their listeners.
     */
    private View view0;
    private View view1;
    private View view2;
    private View viewD;
    private View viewF;

    @UiThread
    public OwnerPayDialog_ViewBinding(final OwnerPayDialog target, View source) {
        this.target = target;
        target.tv_deductible = Utils.findRequiredViewAsType(source, R.id.tv_deductible, "field 'tv_deductible'", AppCompatTextView.class);
        View view;
        // Each radio button is looked up once as a plain View for its click listener, then cast to
        // RadioButton for the field. castView throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
        target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
        view0 = view;
        view.setOnClickListener(new PayWeixinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
        target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
        view1 = view;
        view.setOnClickListener(new PayBalanceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
        target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
        view2 = view;
        view.setOnClickListener(new PayAliClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cl_red_layout, "method 'cl_red_layout'");
        viewD = view;
        view.setOnClickListener(new PayRedLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
        viewF = view;
        view.setOnClickListener(new PaySubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the dialog's fields can still be cleared after this.target is
        // nulled. The nulled field is what makes a repeated unbind throw.
        OwnerPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_deductible = null;
        target.cb_set_weixin = null;
        target.cb_set_balance = null;
        target.cb_set_ali = null;

        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        viewD.setOnClickListener(null);
        viewD = null;
        viewF.setOnClickListener(null);
        viewF = null;
    }
}
