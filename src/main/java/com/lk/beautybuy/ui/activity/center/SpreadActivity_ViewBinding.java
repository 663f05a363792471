/*
 * Connects SpreadActivity's pager, indicator and two poster buttons, and later releases them. The
 * constructor fills the two view fields and gives the save and share buttons click listeners. It
 * keeps those two buttons so that unbind can detach their listeners. unbind throws if it is run a
 * second time.
 */
package com.lk.beautybuy.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public class SpreadActivity_ViewBinding implements Unbinder {
  private SpreadActivity target;

  private View viewSavePoster;

  private View viewSharePoster;

  @UiThread
  public SpreadActivity_ViewBinding(SpreadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks, so binding fails if either view is
    // missing or has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_circle_line, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_save_poster, "method 'savePoster'");
    viewSavePoster = view;
    view.setOnClickListener(new SpreadSavePosterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'sharePoster'");
    viewSharePoster = view;
    view.setOnClickListener(new SpreadSharePosterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    // The listeners hold the activity, so they are removed before the button references are
    // dropped.
    viewSavePoster.setOnClickListener(null);
    viewSavePoster = null;
    viewSharePoster.setOnClickListener(null);
    viewSharePoster = null;
  }
}
