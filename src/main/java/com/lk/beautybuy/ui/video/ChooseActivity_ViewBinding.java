/*
 * Butter Knife binding that fills ChooseActivity's tab layout and pager fields from the inflated
 * view and clears them in unbind. Each lookup throws if its id is missing or has the wrong type.
 * The fields are null before binding and after unbinding.
 */
package com.lk.beautybuy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.FixBugViewpager;

public class ChooseActivity_ViewBinding implements Unbinder {
    private ChooseActivity target;

    @UiThread
    public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", FixBugViewpager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
    }
}
