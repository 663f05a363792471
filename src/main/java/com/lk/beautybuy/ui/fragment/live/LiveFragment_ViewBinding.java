/*
 * Butter Knife view binding for LiveFragment. The constructor looks up the views, writes three of
 * them into the fragment's fields and attaches debouncing click listeners that call its handlers;
 * unbind reverses this. The view references kept here are read only by unbind, to detach those
 * listeners.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View liveSearchView;

  private View liveMessageView;

  private View allPublishView;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and this text names the field
    // and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_live_search, "field 'mLiveSearch' and method 'tv_live_search'");
    // One lookup serves both the field and the click handler, so the same view is cast and also
    // kept for unbind.
    target.mLiveSearch = Utils.castView(view, R.id.tv_live_search, "field 'mLiveSearch'", AppCompatTextView.class);
    liveSearchView = view;
    view.setOnClickListener(new LiveSearchClickListener(this, target));
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_live_message, "method 'iv_live_message'");
    liveMessageView = view;
    view.setOnClickListener(new LiveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_all_publish, "method 'iv_all_publish'");
    allPublishView = view;
    view.setOnClickListener(new LivePublishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveSearch = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Clearing the listeners drops the views' references to the fragment through them.
    liveSearchView.setOnClickListener(null);
    liveSearchView = null;
    liveMessageView.setOnClickListener(null);
    liveMessageView = null;
    allPublishView.setOnClickListener(null);
    allPublishView = null;
  }
}
