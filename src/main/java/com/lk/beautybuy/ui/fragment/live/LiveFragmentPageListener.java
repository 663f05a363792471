/*
 * Keeps LiveFragment's search field in step with the pager. It hides the field while the page at
 * index 3, CircleFragment, is selected and shows it on every other page; scroll callbacks do
 * nothing.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

class LiveFragmentPageListener implements ViewPager.OnPageChangeListener {
    final LiveFragment fragment;

    LiveFragmentPageListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Index 3 is fixed by the order in which pages are added in LiveFragment.onLazyLoad.
        if (position == 3) {
            fragment.mLiveSearch.setVisibility(View.GONE);
        } else {
            fragment.mLiveSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
