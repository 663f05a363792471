/*
 * Moves the nearby pager (owner.fragment.customVp) to the page whose index equals the selected
 * tab's position; unselecting or reselecting a tab does nothing.
 */
package com.lk.beautybuy.ui.video;

import android.support.design.widget.TabLayout;

/**
 * Shows the nearby videos of the selected category tab.
 */
class NearbyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final NearbyCategoryResponseListener owner;

    NearbyTabSelectedListener(NearbyCategoryResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Assumes the tabs and the pager pages share one order.
        owner.fragment.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
