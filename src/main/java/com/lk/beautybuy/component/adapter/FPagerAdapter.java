/*
 * Pages a fixed list of fragments through a state-saving pager adapter, with optional tab titles
 * looked up by position.
 */
package com.lk.beautybuy.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    //tab title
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
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Without titles the tab shows its index, e.g. "2" for the third page. With titles, the
        // array must be at least as long as fragments, or the lookup throws.
        if (null != titles) {
            return titles[position];
        } else {
            return position + "";
        }

    }

    /**
     * Returning POSITION_NONE for every page makes the pager rebuild all pages whenever
     * notifyDataSetChanged runs, so changes to the list take effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
