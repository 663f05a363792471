/*
 * Sets the collapsing toolbar title from the app bar state: the title is blank while the bar is
 * expanded or in between, and a fixed title in black is shown only when the bar is fully
 * collapsed.
 */
package com.lk.beautybuy.ui.global;

import android.support.design.widget.AppBarLayout;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.AppBarStateChangeListener;

class ProductDetailAppBarListener extends AppBarStateChangeListener {
    final GlobalGoodsDetailActivity activity;

    ProductDetailAppBarListener(GlobalGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Both EXPANDED and the in-between state clear the title, so it appears only once the bar
        // is fully collapsed.
        if (state == AppBarStateChangeListener.State.EXPANDED) {
            activity.mCollapsingTopBarLayout.setTitle("");
        } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
            activity.mCollapsingTopBarLayout.setTitle("商品详情");
            // The black text color is applied again on every collapse, together with the title.
            activity.mCollapsingTopBarLayout.setCollapsedTitleTextColor(activity.getResources().getColor(R.color.black));
        } else {
            activity.mCollapsingTopBarLayout.setTitle("");
        }
    }
}
