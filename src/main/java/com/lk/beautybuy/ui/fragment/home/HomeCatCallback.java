/*
 * Builds the parent ShopFragment's pages and tabs from the category response. A ShopFragmentV1
 * home page comes first, then one ShopFragmentV2 per category, with a tab added alongside each
 * page so tab and page indices line up.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeCatBean;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.List;

class HomeCatCallback extends BaseJsonCallback<HomeCatBean> {
    final ShopFragment fragment;
    final List pages;

    HomeCatCallback(ShopFragment fragment, Context context, List pages) {
        super(context);
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public void onData(HomeCatBean data, int i) {
        // The home page and its fixed tab are added before the null checks, so a missing response
        // still yields one page; each call appends to pages and tabs and never clears them.
        pages.add(ShopFragmentV1.newInstance(fragment.mBannerHeadBg));
        fragment.mTabSegment.a(new QMUITabSegment.f("首页"));

        // The adapter is notified on every exit path so the pager always reflects the pages added.
        if (data == null) { fragment.pagerAdapter.notifyDataSetChanged(); return; }
        if (data.list == null) { fragment.pagerAdapter.notifyDataSetChanged(); return; }
        for (int j = 0; j < data.list.size(); j++) {
            com.lk.beautybuy.ui.bean.HomeCatBean.ListBean item = data.list.get(j);
            pages.add(ShopFragmentV2.newInstance(item.id));
            fragment.mTabSegment.a(new QMUITabSegment.f(item.name));
        }
        fragment.pagerAdapter.notifyDataSetChanged();
    }
}
