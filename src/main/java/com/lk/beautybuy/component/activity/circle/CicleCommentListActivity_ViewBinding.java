/*
 * Butter Knife view binding for CicleCommentListActivity. It looks up the two tab texts, their
 * underline views, the refresh layout and the list, and stores them in the activity's fields. It
 * also wires the back view so that clicks call target.back(). unbind nulls every stored field and
 * detaches that click listener.
 */
package com.lk.beautybuy.component.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class CicleCommentListActivity_ViewBinding implements Unbinder {
  private CicleCommentListActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed on the back view.
   */
  private View backButton;

  @UiThread
  public CicleCommentListActivity_ViewBinding(final CicleCommentListActivity target, View source) {
    this.target = target;

    View view;
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", AppCompatTextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", AppCompatTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The underline views are looked up as plain View with findRequiredView, since no narrower
    // type is needed.
    target.comment_line = Utils.findRequiredView(source, R.id.comment_line, "field 'comment_line'");
    target.like_line = Utils.findRequiredView(source, R.id.like_line, "field 'like_line'");
    // The description string names the method 'back', so a missing R.id.back view produces an
    // error that points at the click binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backButton = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap normally leads to
    // one back() call and one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CicleCommentListActivity target = this.target;
    // target is set to null on the first unbind, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.like = null;
    target.mRefreshLayout = null;
    target.list = null;
    target.comment_line = null;
    target.like_line = null;

    // Clearing the listener stops the back view's anonymous listener from holding on to the
    // activity after unbinding.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
