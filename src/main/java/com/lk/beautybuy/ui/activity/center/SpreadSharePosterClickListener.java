/*
 * Handles a debounced click on the share-poster control by calling SpreadActivity.sharePoster with
 * the clicked view, so quick repeated taps start only one share.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpreadSharePosterClickListener extends DebouncingOnClickListener {
  final SpreadActivity_ViewBinding binding;
  final SpreadActivity activity;

  SpreadSharePosterClickListener(SpreadActivity_ViewBinding binding, SpreadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sharePoster(view);
  }
}
