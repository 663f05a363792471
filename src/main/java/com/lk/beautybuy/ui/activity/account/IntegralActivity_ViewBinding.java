/*
 * Binds the single top bar of IntegralActivity on top of the base list bindings, and unbind()
 * clears it again.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class IntegralActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private IntegralActivity target;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws during binding if the layout has no mTopBar of type QMUITopBar.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        // A repeated unbind() throws here because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTopBar = null;
            super.unbind();
        }
    }
}
