/*
 * Tab click handler from DividendTabAdapter that moves the activity's ViewPager to the index
 * captured when the title view was created.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

class TabClickListener implements View.OnClickListener {
  final DividendTabAdapter adapter;
  final int index;

  TabClickListener(DividendTabAdapter adapter, int index) {
    this.adapter = adapter;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    adapter.activity.customVp.setCurrentItem(index);
  }
}
