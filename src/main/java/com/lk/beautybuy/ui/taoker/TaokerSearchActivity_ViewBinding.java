/*
 * Binds the search activity's edit text and two tag layouts into its fields. It wires four click
 * views to debouncing listeners that call gotoBack, clickSearch, clearDate and changeDate. Unlike
 * the other bindings, it implements Unbinder directly and has no base binding to chain to.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class TaokerSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; finding null means a repeat unbind, which throws.
   */
  private TaokerSearchActivity target;

  /**
   * This and the next three views are kept only so unbind can detach their listeners.
   */
  private View backView;

  private View clickSearchView;

  private View clearDateView;

  private View changeDateView;

  @UiThread
  public TaokerSearchActivity_ViewBinding(TaokerSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", ClearEditText.class);
    target.mHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'mHotSearch'", QMUIFloatLayout.class);
    target.mHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'mHistorySearch'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'gotoBack'");
    backView = view;
    view.setOnClickListener(new TaokerSearchBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_click_search, "method 'clickSearch'");
    clickSearchView = view;
    // Each listener gets this binding and the activity; these three forward to clickSearch,
    // clearDate and changeDate.
    view.setOnClickListener(new ClickSearchListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clear_date, "method 'clearDate'");
    clearDateView = view;
    view.setOnClickListener(new ClearDateListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_date, "method 'changeDate'");
    changeDateView = view;
    view.setOnClickListener(new ChangeDateListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TaokerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity no longer references the detached views.
    target.etSearchText = null;
    target.mHotSearch = null;
    target.mHistorySearch = null;

    // Listeners are detached from each kept view before the references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
    clearDateView.setOnClickListener(null);
    clearDateView = null;
    changeDateView.setOnClickListener(null);
    changeDateView = null;
  }
}
