/*
 * Moves the fragment to the next page, then reloads through lazyLoad, which then reads the new
 * page number.
 */
package com.lk.beautybuy.ui.fragment.circle;

class LoadMoreRunnable implements Runnable {
    final CircleItemFragment fragment;

    @Override
    public void run()
    {
        fragment.page++;
        fragment.lazyLoad();
    }

    LoadMoreRunnable(CircleItemFragment circleitemfragment)
    {
        fragment = circleitemfragment;
    }
}
