/*
 * Binds GoldRecordActivity's texts and buttons from the inflated view. go_withdraw and go_pay are
 * stored as fields and also given click listeners, while back gets only a listener, and unbind()
 * clears both fields and listeners once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;

public class GoldRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GoldRecordActivity target;

    /**
     * These references are kept so unbind() can remove the listeners set in the constructor.
     */
    private View backView;
    private View goWithdrawView, goPayView;

    @UiThread
    public GoldRecordActivity_ViewBinding(GoldRecordActivity target, View source) {
        super(target, source);
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // same view is an AppCompatTextView.
        View view2 = Utils.findRequiredView(source, R.id.go_withdraw, "field 'go_withdraw' and method 'go_withdraw'");
        target.go_withdraw = Utils.castView(view2, R.id.go_withdraw, "field 'go_withdraw'", AppCompatTextView.class);
        this.goWithdrawView = view2;
        view2.setOnClickListener(new GoldRecordWithdrawClickListener(this, target));
        View view1 = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'go_pay'");
        target.go_pay = Utils.castView(view1, R.id.go_pay, "field 'go_pay'", AppCompatTextView.class);
        this.goPayView = view1;
        view1.setOnClickListener(new GoldRecordPayClickListener(this, target));
        View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new GoldRecordBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoldRecordActivity target = this.target;
        // A null target means unbind() already ran, so a second call throws rather than touching
        // views it no longer holds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.title = null;
            target.total_price = null;
            target.go_withdraw = null;
            target.go_pay = null;
            // Listeners are removed before the view references are dropped, since nothing could
            // reach them afterwards.
            this.goWithdrawView.setOnClickListener(null);
            this.goWithdrawView = null;
            this.goPayView.setOnClickListener(null);
            this.goPayView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            super.unbind();
        }
    }
}
