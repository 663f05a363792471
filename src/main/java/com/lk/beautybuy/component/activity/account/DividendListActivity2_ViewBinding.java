/*
 * Binds DividendListActivity2's ButterKnife-annotated view fields. The constructor finds each view
 * by id in source and casts it to the field's type, and unbind nulls the fields again. unbind
 * works once per binding, because it clears target and checks it on entry.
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

public class DividendListActivity2_ViewBinding implements Unbinder {
    private DividendListActivity2 target;

    @UiThread
    public DividendListActivity2_ViewBinding(DividendListActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has a different type.
        target.tv_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tv_jiazhi'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DividendListActivity2 target = this.target;
        // A second unbind fails loudly here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_jiazhi = null;
        target.tv_price = null;
        target.tabLayout = null;
        target.customVp = null;
    }
}
