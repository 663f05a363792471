/*
 * Keeps the ViewPager on the selected tab and posts a SwitchEvent on the default EventBus with the
 * chosen category id as text.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.design.widget.TabLayout;

import com.lk.beautybuy.event.SwitchEvent;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import org.greenrobot.eventbus.EventBus;

class CircleTabListener implements TabLayout.OnTabSelectedListener {
    final CircleFragment fragment;

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        fragment.customVp.setCurrentItem(tab.getPosition());
        // Tab 0 is the fixed first page with id "0"; tab n maps to cateBeans entry n-1, e.g. tab 3
        // sends the id of cateBeans.get(2).
        if (tab.getPosition() == 0)
        {
            EventBus.getDefault().post(new SwitchEvent("0"));
            return;
        } else
        {
            EventBus.getDefault().post(new SwitchEvent((new StringBuilder()).append("").append(((CircleCateBean)fragment.cateBeans.get(tab.getPosition() - 1)).getId()).toString()));
            return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    CircleTabListener(CircleFragment circlefragment)
    {
        fragment = circlefragment;
    }
}
