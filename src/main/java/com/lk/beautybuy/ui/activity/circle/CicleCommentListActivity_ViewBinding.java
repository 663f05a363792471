/*
 * Binder that finds the two tab labels, the refresh layout, the list and the two underline views
 * in the root view, and assigns them to the activity's fields. It also sets the back view's click
 * listener, built from this binder and the activity. unbind clears every field, removes that
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class CicleCommentListActivity_ViewBinding implements Unbinder {
  private CicleCommentListActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View backView;

  @UiThread
  public CicleCommentListActivity_ViewBinding(final CicleCommentListActivity target, View source) {
    this.target = target;

    View view;
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", AppCompatTextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", AppCompatTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.comment_line = Utils.findRequiredView(source, R.id.comment_line, "field 'comment_line'");
    target.like_line = Utils.findRequiredView(source, R.id.like_line, "field 'like_line'");
    // The "method 'back'" description is what the lookup reports if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CicleCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.like = null;
    target.mRefreshLayout = null;
    target.list = null;
    target.comment_line = null;
    target.like_line = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
