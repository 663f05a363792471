/*
 * Connects CouponPayDialog to its inflated layout. Each of the three radio buttons is bound both
 * as a dialog field and as a click target for its setter method, and the submit image is bound to
 * toPay. Every click goes through a DebouncingOnClickListener, which ignores repeated clicks that
 * come in quick succession.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class CouponPayDialog_ViewBinding implements Unbinder {
    private CouponPayDialog target;

    /**
     * These views are kept so unbind can detach their listeners.
     */
    private View weixinView;
    private View balanceView;
    private View aliView;
    private View submitView;

    @UiThread
    public CouponPayDialog_ViewBinding(CouponPayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // a RadioButton. The layout must therefore provide all four ids, with the three payment
        // ones as RadioButtons.
        view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
        target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setWeixin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
        target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
        balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBalance(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
        target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
        aliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAli(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPay(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponPayDialog target = this.target;
        // Unbinding twice throws, because target is cleared on the first call. The dialog's three
        // fields are nulled before the four listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_set_weixin = null;
        target.cb_set_balance = null;
        target.cb_set_ali = null;

        weixinView.setOnClickListener(null);
        weixinView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
