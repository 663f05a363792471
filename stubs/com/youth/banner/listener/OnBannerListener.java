// Stand-in for Banner 1.4.10 (listener.OnBannerListener): the members this app calls, written from its callers.
package com.youth.banner.listener;

/** Told which image (0-based, in the order given to setImages) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
