/*
 * Forwards a debounced click to the search activity's clearDate handler, passing the clicked view.
 * The search binding attaches one instance to tv_clear_date and detaches it on unbind.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearDateListener extends DebouncingOnClickListener {
  final TaokerSearchActivity_ViewBinding binding;

  final TaokerSearchActivity activity;

  ClearDateListener(TaokerSearchActivity_ViewBinding binding,
      TaokerSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clearDate(view);
  }
}
