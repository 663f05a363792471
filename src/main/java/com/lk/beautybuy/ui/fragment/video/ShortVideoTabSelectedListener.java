/*
 * Keeps the owner's customVp pager in step with its tabs: selecting tab n shows page n, so tabs
 * and pages must be in the same order. Unselect and reselect do nothing.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.design.widget.TabLayout;

/**
 * Shows the short videos of the selected category tab.
 */
class ShortVideoTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ShortVideoMainFragment owner;

    ShortVideoTabSelectedListener(ShortVideoMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
