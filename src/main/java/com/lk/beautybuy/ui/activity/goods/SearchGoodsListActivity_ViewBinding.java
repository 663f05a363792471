/*
 * Binds SearchGoodsListActivity's views and clicks from the same view ids the start page uses. The
 * constructor finds the tab bar, pager and keyword box in source and stores them in the activity's
 * fields. It sends clicks on the back icon to back() and on the search text to clickSearch().
 * unbind reverses this and may run only once.
 */
package com.lk.beautybuy.ui.activity.goods;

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

public class SearchGoodsListActivity_ViewBinding implements Unbinder {
  private SearchGoodsListActivity target;

  /**
   * Kept, like searchView, so unbind can detach the listener set on it.
   */
  private View backView;

  private View searchView;

  @UiThread
  public SearchGoodsListActivity_ViewBinding(final SearchGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'clickSearch'");
    searchView = view;
    // A debounced listener ignores a quick repeat, so one tap posts one RefreshEvent.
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
    SearchGoodsListActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.etSearchContent = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
