/*
 * Builds the category tabs of the short video screen from a network response. The JSON array is
 * parsed into category beans stored on the fragment, and one title and one item page is added per
 * category. The pager, its adapter and the tab layout are then wired together in that order, so
 * setupWithViewPager runs only after the adapter is set.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.text.TextUtils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

class CircleCateCallback extends NetCallback {
    final ShortVideoMainFragment fragment;

    CircleCateCallback(ShortVideoMainFragment shortVideoMainFragment) {
        this.fragment = shortVideoMainFragment;
    }

    @Override
    public void parseNetworkResponse(String resp, int id) {
        // Skips all work when the fragment is detached or its pager or tab views are gone, since
        // every later step touches them.
        if (!fragment.isAdded() || fragment.customVp == null || fragment.tabLayout == null) {
            return;
        }
        String data = AppUtilsKt.parseResponse(resp);
        // An empty payload leaves the pager without an adapter.
        if (!TextUtils.isEmpty(data)) {
            this.fragment.categories = JsonUtils.fromJson(data, new CircleCateTypeToken(this));
            // Keeps every category page alive plus one; with 4 categories the limit is 5.
            this.fragment.customVp.setOffscreenPageLimit(this.fragment.categories.size() + 1);
            // Titles and pages are appended in the same order, so index i of each list belongs to
            // category i.
            for (int i = 0; i < this.fragment.categories.size(); i++) {
                this.fragment.titleList.add(((CircleCateBean) this.fragment.categories.get(i)).getTitle());
                this.fragment.fragments.add(ShortVideoItemFragment.newInstance(((CircleCateBean) this.fragment.categories.get(i)).getId(), 0));
            }
            this.fragment.titles = (String[]) this.fragment.titleList.toArray(new String[this.fragment.titleList.size()]);
            this.fragment.adapter = new FPagerAdapter(this.fragment.getChildFragmentManager(), this.fragment.fragments, this.fragment.titles);
            this.fragment.customVp.setAdapter(this.fragment.adapter);
            this.fragment.tabLayout.setTabTextColors(this.fragment.getResources().getColor(R.color.color_333333), this.fragment.getResources().getColor(R.color.color_e3294d));
            this.fragment.tabLayout.setupWithViewPager(this.fragment.customVp);
            this.fragment.tabLayout.addOnTabSelectedListener(new CircleTabSelectedListener(this));
        }
    }
}
