package com.lk.beautybuy.ui.fragment.video;

import android.support.design.widget.TabLayout;

/**
 * Shows the short videos of the category tab selected once the categories arrived.
 */
class CircleTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CircleCateCallback owner;

    CircleTabSelectedListener(CircleCateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.fragment.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
