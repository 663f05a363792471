package com.lk.beautybuy.ui.video;

import android.text.TextUtils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.fragment.video.ShortVideoItemFragment;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

/**
 * Builds the nearby screen's category tabs from the category reply: the parsed list is stored on
 * the fragment, one ShortVideoItemFragment is added per category, then titles, pager adapter and
 * tab layout are wired in that order.
 */
class NearbyCategoryResponseListener extends NetCallback {
    final VideoNearbyMainFragment fragment;

    NearbyCategoryResponseListener(VideoNearbyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response, int id) {
        String str = AppUtilsKt.parseResponse(response);
        // An empty parsed body leaves the fragment untouched, with no tabs or pages built.
        if (TextUtils.isEmpty(str)) return;
        fragment.circleCates = JsonUtils.parseList(str, new CircleCateListType2(this));
        // Keeps every page alive; e.g. with 4 categories the limit is 5.
        fragment.customVp.setOffscreenPageLimit(fragment.circleCates.size() + 1);
        for (int i = 0; i < fragment.circleCates.size(); i++) {
            fragment.cateNames.add(fragment.circleCates.get(i).getTitle());
            // Each page gets its category id and a fixed 1; cateNames and fragments grow in step,
            // so tab i titles page i.
            fragment.fragments.add(ShortVideoItemFragment.newInstance(fragment.circleCates.get(i).getId(), 1));
        }
        //tab类别标题
        fragment.titles = fragment.cateNames.toArray(new String[fragment.cateNames.size()]);
        fragment.pagerAdapter = new FPagerAdapter(fragment.getChildFragmentManager(),
                fragment.fragments, fragment.titles);
        //绑定适配器
        fragment.customVp.setAdapter(fragment.pagerAdapter);
        //tab标签默认及选中时的文字颜色
        fragment.tabLayout.setTabTextColors(fragment.getResources().getColor(R.color.color_333333),
                fragment.getResources().getColor(R.color.color_e3294d));
        // This must come after setAdapter, since the tabs are built from the adapter's pages.
        fragment.tabLayout.setupWithViewPager(fragment.customVp);   //tabLayout关联viewpager
        fragment.tabLayout.addOnTabSelectedListener(new NearbyTabSelectedListener(this));   //tab标签选中事件
    }
}
