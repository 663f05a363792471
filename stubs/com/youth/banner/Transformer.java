// Stand-in for Banner 1.4.10 (Transformer): the page animations this app uses, written from its callers.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page animations for {@link Banner#setBannerAnimation}. */
public class Transformer {

    /** The pager's own sliding, with nothing added. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
