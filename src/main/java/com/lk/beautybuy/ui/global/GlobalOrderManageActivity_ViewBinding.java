/*
 * Assigns the order-tabs screen's indicator and pager fields from the inflated view, and clears
 * them again in unbind.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class GlobalOrderManageActivity_ViewBinding implements Unbinder {
    private GlobalOrderManageActivity target;

    @UiThread
    public GlobalOrderManageActivity_ViewBinding(GlobalOrderManageActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, with a message naming the field.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", android.support.v4.view.ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalOrderManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so calling unbind a second time throws.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
