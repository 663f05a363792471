/*
 * Sets the goods detail page's collapsing toolbar title from the app bar state. The title text
 * appears only while the bar is fully collapsed and is cleared otherwise.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.design.widget.AppBarLayout;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.AppBarStateChangeListener;

class CollapsingTitleListener extends AppBarStateChangeListener {
  final GoodsDetailActivity activity;

  CollapsingTitleListener(GoodsDetailActivity goodsDetailActivity) {
    this.activity = goodsDetailActivity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    if (state == State.EXPANDED) {
      this.activity.mCollapsingTopBarLayout.setTitle("");
    } else if (state == State.COLLAPSED) {
      // The title colour is reapplied from the black colour resource each time the bar collapses.
      this.activity.mCollapsingTopBarLayout.setTitle("商品详情");
      this.activity.mCollapsingTopBarLayout.setCollapsedTitleTextColor(this.activity.getResources().getColor(R.color.black));
    } else {
      this.activity.mCollapsingTopBarLayout.setTitle("");
    }
  }
}
