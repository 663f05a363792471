/*
 * Forwards a debounced click to the search activity's clickSearch handler. That handler takes no
 * argument, so the view is dropped. The binding attaches it to tv_click_search.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickSearchListener extends DebouncingOnClickListener {
  final TaokerSearchActivity_ViewBinding binding;

  final TaokerSearchActivity activity;

  ClickSearchListener(TaokerSearchActivity_ViewBinding binding,
      TaokerSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSearch();
  }
}
