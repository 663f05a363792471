/*
 * Looks up the pager and its indicator for SpreadActivity and routes the save and share buttons to
 * savePoster and sharePoster through debouncing listeners. unbind clears both fields, detaches
 * both listeners and throws IllegalStateException if called a second time.
 */
package com.lk.beautybuy.component.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public class SpreadActivity_ViewBinding implements Unbinder {
  private SpreadActivity target;

  private View savePosterView;

  private View sharePosterView;

  @UiThread
  public SpreadActivity_ViewBinding(final SpreadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its type, so a layout without these
    // ids or with other view types fails here instead of at first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_circle_line, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save_poster, "method 'savePoster'");
    savePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePoster(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'sharePoster'");
    sharePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePoster(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    // The listeners capture the activity, so they are detached before the button references are
    // dropped.
    savePosterView.setOnClickListener(null);
    savePosterView = null;
    sharePosterView.setOnClickListener(null);
    sharePosterView = null;
  }
}
