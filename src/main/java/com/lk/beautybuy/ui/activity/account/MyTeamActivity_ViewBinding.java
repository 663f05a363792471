/*
 * Adds the top bar lookup for MyTeamActivity on top of the base list binding. On unbind it nulls
 * that field before letting the base release its own views.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MyTeamActivity target;

    @UiThread
    public MyTeamActivity_ViewBinding(MyTeamActivity myTeamActivity, View view) {
        super(myTeamActivity, view);
        this.target = myTeamActivity;
        // This runs after the base constructor has bound the shared list views, and it throws if
        // the top bar is missing.
        myTeamActivity.mTopBar = Utils.findRequiredViewAsType(view, 2131297603, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        MyTeamActivity myTeamActivity = this.target;
        // A second unbind finds the target already null and throws.
        if (myTeamActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myTeamActivity.mTopBar = null;
        // The base cleanup comes last, after this class's field has been cleared.
        super.unbind();
    }
}
