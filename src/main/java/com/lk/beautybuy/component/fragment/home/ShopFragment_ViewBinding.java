/*
 * Binds ShopFragment's three view fields and its scan, cart and search handlers to views looked up
 * in source, and undoes this in unbind. The constructor finds each view by id with the
 * required-view helpers, which fail when a view is missing. Clicks pass through
 * DebouncingOnClickListener before reaching the fragment's methods. The three clicked views are
 * kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.lk.beautybuy.component.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the binding as already released.
     */
    private ShopFragment target;

    private View scanView;

    private View shopcartView;

    private View searchView;

    @UiThread
    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        View view;
        target.mBannerHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'mBannerHeadBg'", AppCompatImageView.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
        shopcartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shoppingCart(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any repeated call fails at the check above.
        this.target = null;

        target.mBannerHeadBg = null;
        target.mTabSegment = null;
        target.mContentViewPager = null;

        // Removing each listener drops the reference from the view back to the fragment.
        scanView.setOnClickListener(null);
        scanView = null;
        shopcartView.setOnClickListener(null);
        shopcartView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
