/*
 * Fills the goods activity page from a fetched GoodsActivitysBean. Child activities are rendered
 * into the float layout as categories, the act's advertisement image is loaded and made clickable,
 * and the act name becomes the top bar title. Progress dialog handling comes from
 * ProgressDialogCallback.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.view.View;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsActivitysBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class GoodsActivitysCallback extends ProgressDialogCallback<GoodsActivitysBean> {
  final GoodsActivitysActivity activity;

  GoodsActivitysCallback(GoodsActivitysActivity goodsActivitysActivity, Context context) {
    super(context);
    this.activity = goodsActivitysActivity;
  }

  @Override
  public void parseNetworkResponse(final GoodsActivitysBean goodsActivitysBean, int i) {
    // A null body leaves the page as it was.
    if (goodsActivitysBean == null) {
      return;
    }
    this.activity.renderCategories(this.activity.mFloatLayout, goodsActivitysBean.childrenActs);
    GlideImageLoader.loadImage(this.activity.context, goodsActivitysBean.act.advimg, this.activity.ivActsImage);
    // The bean is captured as final so the click can still read advurl later, and it routes by
    // that scheme with the source tag "banner".
    this.activity.ivActsImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AppUtils.routeByScheme(GoodsActivitysCallback.this.activity.context, goodsActivitysBean.act.advurl, "banner");
      }
    });
    this.activity.topBar.setTitle(goodsActivitysBean.act.name);
  }
}
