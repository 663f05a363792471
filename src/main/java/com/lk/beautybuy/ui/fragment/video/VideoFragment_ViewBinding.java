/*
 * ButterKnife binding for VideoFragment: it stores the MagicIndicator and the pager in the
 * fragment, and unbind clears them.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.youth.banner.view.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment videoFragment, View view) {
        this.target = videoFragment;
        // The field called tabLayout holds a MagicIndicator; the lookup throws if magic_indicator
        // is missing or has another type.
        videoFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        // view_pager must be a BannerViewPager, or the lookup throws.
        videoFragment.customVp = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment videoFragment = this.target;
        if (videoFragment == null) {
            // unbind may run only once; a second call finds target null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fragment's view fields are set to null.
        this.target = null;
        videoFragment.tabLayout = null;
        videoFragment.customVp = null;
    }
}
