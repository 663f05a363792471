/*
 * Binds ChooseActivity's TabLayout and view pager fields from the inflated layout and clears them
 * again in unbind. The constructor must run on the UI thread, and unbind may run only once.
 */
package com.lk.beautybuy.component.video;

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

        // Throws if the layout lacks the id or the view has the wrong type, so the layout ids and
        // the field types must stay in step.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", FixBugViewpager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseActivity target = this.target;
        // target is nulled after the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
    }
}
