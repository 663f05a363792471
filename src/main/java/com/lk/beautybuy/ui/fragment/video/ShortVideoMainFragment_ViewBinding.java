/*
 * ButterKnife binding for ShortVideoMainFragment: it sets the tab layout and pager fields from the
 * view, and unbind sets them back to null.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.youth.banner.view.BannerViewPager;

public class ShortVideoMainFragment_ViewBinding implements Unbinder {
    private ShortVideoMainFragment target;

    @UiThread
    public ShortVideoMainFragment_ViewBinding(ShortVideoMainFragment shortVideoMainFragment, View view) {
        this.target = shortVideoMainFragment;
        // Throws if tabLayout is absent or of another type; the text names the field in that
        // error.
        shortVideoMainFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // view_pager must be a BannerViewPager, or the lookup throws.
        shortVideoMainFragment.customVp = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoMainFragment shortVideoMainFragment = this.target;
        if (shortVideoMainFragment == null) {
            // A second unbind fails here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the fragment is fully detached from the binding.
        this.target = null;
        shortVideoMainFragment.tabLayout = null;
        shortVideoMainFragment.customVp = null;
    }
}
