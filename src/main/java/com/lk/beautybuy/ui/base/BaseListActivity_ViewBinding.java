/*
 * Binds and releases the two list views of a BaseListActivity: the constructor looks both up in
 * the given source view and stores them in the target's fields, and unbind clears them.
 */
package com.lk.beautybuy.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
    private BaseListActivity target;

    @UiThread
    public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either view stops binding with an
        // exception naming the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297369, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
