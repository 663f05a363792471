/*
 * Sets the fragment back to page 1 before lazyLoad, so the load starts from the first page.
 */
package com.lk.beautybuy.ui.fragment.circle;

class ResetPageRunnable implements Runnable {
    final CircleItemFragment fragment;

    @Override
    public void run()
    {
        fragment.page = 1;
        fragment.lazyLoad();
    }

    ResetPageRunnable(CircleItemFragment circleitemfragment)
    {
        fragment = circleitemfragment;
    }
}
