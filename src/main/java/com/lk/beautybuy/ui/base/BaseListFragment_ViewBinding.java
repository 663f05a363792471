/*
 * Binds and releases the refresh layout and RecyclerView of a BaseListFragment; the constructor
 * fills the target's fields from the source view, and unbind clears them.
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

public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    @UiThread
    public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either view fails here with an exception
        // naming the field.
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, 2131297379, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPullRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
