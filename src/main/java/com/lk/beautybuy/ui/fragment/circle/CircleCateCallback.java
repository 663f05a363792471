/*
 * Network callback that turns the category list response into the circle tabs: a fixed first page
 * for category id 0, then one CircleItemFragment per category, all wired into the fragment's
 * ViewPager and TabLayout. It writes cateBeans, fragments, titles and pagerAdapter straight into
 * CircleFragment, and CircleTabListener later reads cateBeans in the same order.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.text.TextUtils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

import java.util.ArrayList;

class CircleCateCallback extends NetCallback {
    final CircleFragment fragment;

    @Override
    public void onSuccess(String s, int i)
    {
        // A detached fragment or missing views would make the child fragment manager and resources
        // unusable, so the response is dropped.
        if (!fragment.isAdded() || fragment.customVp == null || fragment.tabLayout == null)
        {
            return;
        }
        String data = AppUtilsKt.parseResponse(s);
        // An empty parsed body leaves the tabs unbuilt.
        if (!TextUtils.isEmpty(data))
        {
            fragment.cateBeans = JsonUtils.fromJson(data, new CircleCateListToken(this));
            fragment.fragments = new ArrayList();
            // The limit covers every page: 4 categories give 5 pages and a limit of 5, so swiping
            // does not destroy any page.
            fragment.customVp.setOffscreenPageLimit(fragment.cateBeans.size() + 1);
            fragment.cateTitles.add("\u5168\u90E8");
            fragment.fragments.add(CircleItemFragment.newInstance(String.valueOf(0)));
            // Titles and fragments are appended in the same order, so tab n and page n belong to
            // the same category.
            for (i = 0; i < fragment.cateBeans.size(); i++)
            {
                fragment.cateTitles.add(((CircleCateBean)fragment.cateBeans.get(i)).getTitle());
                fragment.fragments.add(CircleItemFragment.newInstance(String.valueOf(((CircleCateBean)fragment.cateBeans.get(i)).getId())));
            }

            fragment.titles = fragment.cateTitles.toArray(new String[fragment.cateTitles.size()]);
            fragment.pagerAdapter = new FPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments, fragment.titles);
            fragment.customVp.setAdapter(fragment.pagerAdapter);
            fragment.tabLayout.setTabTextColors(fragment.getResources().getColor(R.color.color_333333), fragment.getResources().getColor(R.color.color_e3294d));
            // setupWithViewPager takes the tabs from the pager adapter's titles, so it must run
            // after setAdapter.
            fragment.tabLayout.setupWithViewPager(fragment.customVp);
        }
    }

    CircleCateCallback(CircleFragment circlefragment)
    {
        fragment = circlefragment;
    }
}
