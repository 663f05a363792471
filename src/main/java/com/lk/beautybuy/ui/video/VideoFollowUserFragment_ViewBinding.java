/*
 * Generated view binding for VideoFollowUserFragment. The constructor looks up the pull layout and
 * the RecyclerView in the inflated view and assigns them to the fragment's fields. unbind clears
 * them again and can run only once.
 */
package com.lk.beautybuy.ui.video;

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

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFollowUserFragment target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's own null checks, such as the one in showUsers, detect
    // that the views are gone.
    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
