/*
 * Moves ChooseActivity's pager to the page at the selected tab's position, so tab order must match
 * page order; unselecting and reselecting are ignored.
 */
package com.lk.beautybuy.ui.video;

import android.support.design.widget.TabLayout;

/**
 * Shows the picker page (videos or photos) of the selected tab.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ChooseActivity owner;

    TabSelectedListener(ChooseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The page index equals the tab index.
        owner.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
