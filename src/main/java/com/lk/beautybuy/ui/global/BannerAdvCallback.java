/*
 * Receives the advert list for the home fragment's banner and keeps the full list on the fragment
 * in advList. It then gives the adverts' image URLs to the banner with a Glide loader and starts
 * it. A null response leaves both the field and the banner unchanged.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;

import java.util.List;

class BannerAdvCallback extends BaseJsonCallback<List<AdvBean>> {
  final GlobalHomeFragmentV1 fragment;

  BannerAdvCallback(GlobalHomeFragmentV1 fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void parseNetworkResponse(List<AdvBean> response, int id) {
    if (response == null) {
      return;
    }
    fragment.advList = response;
    List<String> imgUrls = AdvBean.getImageUrls(response);
    // setImages and setImageLoader each return the banner, so the chain ends with start on the
    // same view.
    fragment.banner
            .setImages(imgUrls)
            .setImageLoader(new GlideBannerImageLoaderG2())
            .start();
  }
}
