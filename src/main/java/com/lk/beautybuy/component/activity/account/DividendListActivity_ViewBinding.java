/*
 * Connects DividendListActivity's tab indicator and pager fields to their views in the inflated
 * layout, and nulls them on unbind, which may run only once per binding.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DividendListActivity_ViewBinding implements Unbinder {
    private DividendListActivity target;

    @UiThread
    public DividendListActivity_ViewBinding(DividendListActivity target, View source) {
        this.target = target;

        // Both ids must exist in the layout with the declared view types, or construction throws.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DividendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
    }
}
