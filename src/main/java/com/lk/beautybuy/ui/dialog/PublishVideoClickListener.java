/*
 * Sends clicks on the bound view to PublishDialog.video, dropping the view argument, with rapid
 * repeat clicks filtered out by debouncing.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishVideoClickListener extends DebouncingOnClickListener {
  /**
   * The PublishDialog_ViewBinding passed in at construction.
   */
  final PublishDialog_ViewBinding binding;

  final PublishDialog dialog;

  PublishVideoClickListener(PublishDialog_ViewBinding binding, PublishDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.video();
  }
}
