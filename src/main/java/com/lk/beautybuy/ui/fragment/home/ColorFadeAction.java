/*
 * Delayed action scheduled by ShopFragmentV1.onPageSelected. It clears colorPending so later
 * selections stop scheduling fades, then paints headBgView with the vibrant color at index 1.
 */
package com.lk.beautybuy.ui.fragment.home;

import rx.functions.Action1;

class ColorFadeAction implements Action1<Long> {
    final ShopFragmentV1 fragment;

    ColorFadeAction(ShopFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Long aLong) {
        fragment.colorPending = false;
        int color = fragment.bannerImageLoader.getVibrantColor(1);
        if (fragment.headBgView != null) {
            fragment.headBgView.setBackgroundColor(color);
        }
    }
}
