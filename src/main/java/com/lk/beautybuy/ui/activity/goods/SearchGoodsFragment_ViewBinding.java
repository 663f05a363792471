/*
 * Binds SearchGoodsFragment's views and clicks. The constructor finds the hot and history keyword
 * areas and the hot title in source and stores them in the fragment's fields. It routes clicks on
 * the change text to changeDate() and on the clear text to clearDate(). unbind reverses this and
 * may run only once.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  /**
   * Kept, like clearDateView, so unbind can remove the listener set on it.
   */
  private View changeDateView;

  private View clearDateView;

  @UiThread
  public SearchGoodsFragment_ViewBinding(final SearchGoodsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, with the quoted description in the error.
    target.mHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'mHotSearch'", QMUIFloatLayout.class);
    target.mHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'mHistorySearch'", QMUIFloatLayout.class);
    target.tvHotText = Utils.findRequiredViewAsType(source, R.id.tv_hot_text, "field 'tvHotText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_date, "method 'changeDate'");
    changeDateView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so a double
    // tap does not send two keyword requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_date, "method 'clearDate'");
    clearDateView = view;
    // A debounced click also keeps two clear dialogs from opening on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSearch = null;
    target.mHistorySearch = null;
    target.tvHotText = null;

    changeDateView.setOnClickListener(null);
    changeDateView = null;
    clearDateView.setOnClickListener(null);
    clearDateView = null;
  }
}
