/*
 * Handed to the fragment's SmartRefreshLayout in initView; b reruns lazyLoad, and the six-argument
 * a moves the header image as the header is pulled.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.support.annotation.NonNull;

class RefreshListener extends com.scwang.smartrefresh.layout.b.g {
    final MineFragment fragment;

    RefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        refreshLayout.a();
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.lazyLoad();
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // Pull the header image down by half of the header's drag offset
        fragment.parallaxOffset = offset / 2;
        // Keeps the scroll shift as well; for example, offset 100 with scrollOffset 30 gives a
        // translation of 50 - 30 = 20.
        fragment.mParallax.setTranslationY(fragment.parallaxOffset - fragment.scrollOffset);
    }
}
