/*
 * Feeds a fixed list of fragments and optional titles to a ViewPager through
 * FragmentStatePagerAdapter. The fragments list gives both the count and the pages.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    //标题的数组
    private String[] titles;

    public FPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With titles given, the array needs at least as many entries as there are fragments or
        // this throws; without titles the page number is shown, for example "2".
        return titles != null ? titles[position] : position + "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // rebuilds them from getItem.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
