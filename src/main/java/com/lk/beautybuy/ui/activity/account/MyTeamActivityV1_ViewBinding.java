/*
 * Extends the base list binding to also look up the top bar into MyTeamActivityV1. unbind clears
 * that field and then lets the base release the inherited bindings.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivityV1_ViewBinding extends BaseListActivity_ViewBinding {
    private MyTeamActivityV1 target;

    @UiThread
    public MyTeamActivityV1_ViewBinding(MyTeamActivityV1 myTeamActivityV1, View view) {
        super(myTeamActivityV1, view);
        this.target = myTeamActivityV1;
        // The lookup throws if the layout lacks this id or the view is not a QMUITopBar.
        myTeamActivityV1.mTopBar = Utils.findRequiredViewAsType(view, 2131297603, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        MyTeamActivityV1 myTeamActivityV1 = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (myTeamActivityV1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myTeamActivityV1.mTopBar = null;
        // The base unbind runs last, after this class's own field has been cleared.
        super.unbind();
    }
}
