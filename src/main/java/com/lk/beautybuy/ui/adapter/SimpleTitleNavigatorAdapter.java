/*
 * Supplies bold tab titles and a WrapPagerIndicator for a MagicIndicator common navigator over a
 * ViewPager of fragments. Titles switch from color_272727 to white when selected. The indicator is
 * filled with color_141414 behind the current tab, and tapping a title moves the shared ViewPager
 * to its page.
 */
package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lk.beautybuy.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SimpleTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private ViewPager viewPager;

    public SimpleTitleNavigatorAdapter(List<Fragment> fragments, String[] titles, ViewPager viewPager){
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The tab count comes from the fragment list, so titles needs at least as many entries or
        // titles[index] throws.
        return fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_272727));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        //切换至指定的fragment
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // No text size is set here, so titles keep SimplePagerTitleView's default size, unlike the
        // 15 used by ColorTitleNavigatorAdapter.
        simplePagerTitleView.setText(titles[index]);
        return simplePagerTitleView;

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The wrap indicator sizes itself around the selected title rather than drawing a line
        // under it.
        WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
        wrapPagerIndicator.setFillColor(context.getResources().getColor(R.color.color_141414));
        return wrapPagerIndicator;
    }
}
