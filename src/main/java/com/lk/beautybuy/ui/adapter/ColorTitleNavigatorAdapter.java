/*
 * Builds the tab strip for a ViewPager of fragments with the MagicIndicator common navigator. The
 * navigator asks getCount for the number of tabs, getTitleView for each tab and getIndicator for
 * the underline. Each bold title fades between color_DADADA when normal and color_272727 when
 * selected, and tapping a title moves the shared ViewPager to that page.
 */
package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.l;
import com.lk.beautybuy.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器
 */
public class ColorTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private ViewPager viewPager;

    public ColorTitleNavigatorAdapter(List<Fragment> fragments, String[] titles, ViewPager viewPager){
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The tab count follows the fragment list, so titles must hold at least as many entries or
        // titles[index] below throws ArrayIndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_DADADA));
        colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_272727));
        // The lambda captures the final index, so each title jumps straight to its own page.
        colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        colorTransitionPagerTitleView.setText(titles[index]);
        colorTransitionPagerTitleView.setTextSize(15);
        return colorTransitionPagerTitleView;

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // One line indicator serves all tabs and is drawn in color_272727, the same color used for
        // selected titles.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(context.getResources().getColor(R.color.color_272727));
        indicator.setLineWidth(l.a(14.0F));

        return indicator;
    }
}
