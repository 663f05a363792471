/*
 * Requests the current page of posts for the fragment's category from ShopApi.getLocalList,
 * reading cateId and page when it runs, and gives the reply to CircleListCallback.
 */
package com.lk.beautybuy.ui.fragment.circle;

import com.lk.beautybuy.api.ShopApi;

class LoadCirclesRunnable implements Runnable {
    final CircleItemFragment fragment;

    @Override
    public void run()
    {
        ShopApi.getLocalList(2, fragment.cateId, null, fragment.page, new CircleListCallback(this));
    }

    LoadCirclesRunnable(CircleItemFragment circleitemfragment)
    {
        fragment = circleitemfragment;
    }
}
