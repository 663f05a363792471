/*
 * Wires DividendOrderActivity's views and its withdraw click. The constructor finds six typed
 * views plus the withdraw view, keeps the withdraw view in view2131298254 and attaches a
 * WithdrawClickListener built from this binding and the target. unbind undoes both steps: it
 * clears the fields and detaches the listener. It may run only once.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DividendOrderActivity_ViewBinding implements Unbinder {
    private DividendOrderActivity target;

    /**
     * Kept so unbind can remove the click listener attached here; the other views only need their
     * target fields cleared.
     */
    private View view2131298254;

    @UiThread
    public DividendOrderActivity_ViewBinding(final DividendOrderActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.tv_cumulative_income = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'tv_cumulative_income'", AppCompatTextView.class);
        target.tv_accumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tv_accumulated'", AppCompatTextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", AppCompatTextView.class);
        // The description names the bound method, and it appears in the error thrown if the
        // withdraw id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
        view2131298254 = view;
        // The listener holds both the binding and the activity; after unbind, the binding's target
        // is null.
        view.setOnClickListener(new WithdrawClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DividendOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
        target.total_price = null;
        target.tv_cumulative_income = null;
        target.tv_accumulated = null;
        target.tv_income = null;

        // Detaching the listener stops later clicks from reaching the activity through this
        // binding.
        view2131298254.setOnClickListener(null);
        view2131298254 = null;
    }
}
