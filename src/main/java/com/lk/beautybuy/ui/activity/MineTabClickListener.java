/*
 * Sends a click on the mine tab to MainActivity.mine(); the ButterKnife debouncing base drops
 * rapid repeat clicks before they reach doClick.
 */
package com.lk.beautybuy.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineTabClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MineTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.mine();
  }
}
