// Stand-in for Banner 1.4.10 (view.BannerViewPager): the members this app calls, written from its callers.
package com.youth.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The ViewPager that a Banner pages with; the app also uses it as a plain ViewPager in layouts. */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
