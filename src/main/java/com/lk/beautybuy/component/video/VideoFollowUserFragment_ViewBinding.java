/*
 * Binds VideoFollowUserFragment's refresh layout and RecyclerView from its layout and nulls them
 * in unbind. The fragment's showUsers checks for that null before posting. A second unbind throws.
 */
package com.lk.beautybuy.component.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class VideoFollowUserFragment_ViewBinding implements Unbinder {
    private VideoFollowUserFragment target;

    @UiThread
    public VideoFollowUserFragment_ViewBinding(VideoFollowUserFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // keep refreshLayout and recycler_view.
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFollowUserFragment target = this.target;
        // The first call nulls target, and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
