/*
 * Looks up the tab indicator and the pager of OrderManageActivity by id and stores them in its
 * fields. unbind nulls them again.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the tab strip and the pager of the order list.
 */
public class OrderManageActivity_ViewBinding implements Unbinder {
    private OrderManageActivity target;

    /**
     * Each lookup throws when source has no view with that id or the view has another type.
     */
    @UiThread
    public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
        this.target = target;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * Subclasses that override this must call it. A second call throws, since the first one nulled
     * target.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
