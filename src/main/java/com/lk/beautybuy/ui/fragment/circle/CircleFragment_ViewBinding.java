/*
 * Connects CircleFragment's seven view fields to views found in a given layout, and clears them
 * again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a
 * view is absent or of another type and names the field in its message. unbind must be called at
 * most once: it drops the target first, then nulls every field so the fragment holds no views
 * afterwards.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.FixBugViewpager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 同城圈
 */
public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'mLeftButton'", AppCompatImageView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", AppCompatImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", FixBugViewpager.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", AppCompatImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.tabLayout = null;
    target.customVp = null;
    target.switch_btn = null;
    target.avatar = null;
  }
}
