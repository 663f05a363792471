/*
 * Binds SearchGoodsActivity's tab bar, pager and search box by id. It wires the back and search
 * views to back and clickSearch through debouncing click listeners. A missing id or wrong view
 * type throws during construction. unbind clears target first, then nulls the three fields and
 * detaches both listeners, so calling it twice throws.
 */
package com.lk.beautybuy.component.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for the back or
   * search view.
   */
  private View viewBack;

  private View viewSearch;

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'clickSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step makes a repeated unbind fail at the check above
    // instead of calling setOnClickListener on already-null view fields.
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.etSearchContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
