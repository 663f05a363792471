/*
 * Debounced click handler that sends taps on the publish control to the anchor prepare activity's
 * anchor_btn_publish method, so rapid repeat clicks are dropped.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorPublishClickListener extends DebouncingOnClickListener {
  final TCAnchorPrepareActivity_ViewBinding binding;
  final TCAnchorPrepareActivity activity;

  AnchorPublishClickListener(TCAnchorPrepareActivity_ViewBinding binding, TCAnchorPrepareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.anchor_btn_publish();
  }
}
