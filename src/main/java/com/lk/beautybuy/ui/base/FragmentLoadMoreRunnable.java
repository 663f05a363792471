package com.lk.beautybuy.ui.base;

/**
 * Load more on a list fragment: asks for the next page.
 */
class FragmentLoadMoreRunnable implements Runnable {
    final BaseListFragment fragment;

    FragmentLoadMoreRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
