// Stand-in for MagicIndicator 1.5 (buildins.commonnavigator.abs.IPagerIndicator): the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under (or behind) the selected title; it follows the pager's scrolling. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Tells the indicator where each title sits, after the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
