/*
 * Butter Knife binding that fills VideoFollowActivity's indicator and pager fields from the
 * inflated layout and sets them to null in unbind. Each lookup throws if its id is missing or has
 * the wrong type.
 */
package com.lk.beautybuy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFollowActivity_ViewBinding implements Unbinder {
    private VideoFollowActivity target;

    @UiThread
    public VideoFollowActivity_ViewBinding(VideoFollowActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFollowActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
    }
}
