/*
 * Fills the goods-detail screen once the product request returns a GlobalPurchaseBean. It writes
 * straight into the activity's views and fields: banner images, title, prices, brand, shipping
 * origin, tax, HTML detail, parameter adapter and two reward badges. A null bean leaves the screen
 * untouched.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodsParametAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;
import com.lk.beautybuy.utils.ImageDownloader;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

class GoodsDetailDataCallback extends ProgressDialogCallback<GlobalPurchaseBean> {
  final GlobalGoodsDetailActivity activity;

  GoodsDetailDataCallback(GlobalGoodsDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onDataLoaded(GlobalPurchaseBean bean, int id) {
    // With a null bean no field or view is touched, so the screen keeps whatever it showed before.
    if (bean != null) {
      // The bean is stored on the activity first because later steps, such as the attrs read
      // below, and the activity's own handlers read goodsBean.
      this.activity.goodsBean = bean;
      this.activity.banner.setImages(bean.getMainImages()).setImageLoader(new GlideBannerImageLoaderG2()).start();
      this.activity.mGoodsTitle.setText(bean.skuName);
      this.activity.mMarketprice.setText("￥" + bean.price);
      this.activity.mMemberprice.setText("（会员价:￥" + bean.memberprice + ")");
      // The member-price line is shown only when the bean reports a member price, so its text is
      // set even when it stays hidden.
      this.activity.mMemberprice.setVisibility(bean.isMemberprice() ? View.VISIBLE : View.GONE);
      this.activity.mBrandName.setText(bean.brandName);
      this.activity.mDeliverCity.setText(bean.deliverCity + " " + bean.virtualWarehouse);
      this.activity.mTariff.setText(bean.tax);
      // The HTML body and its image getter are set up only for non-empty detail markup, so an
      // empty value leaves the previous content and movement method in place.
      if (!TextUtils.isEmpty(bean.detailImages)) {
        this.activity.mHtmlContent.setHtml(bean.detailImages, new HtmlHttpImageGetter(this.activity.mHtmlContent, null, true));
        ImageDownloader movementMethod = new ImageDownloader();
        // The downloader reports touched images to PhotoPreviewCallback, which gets this callback
        // so it can reach the activity.
        movementMethod.setCallback(new PhotoPreviewCallback(this));
        this.activity.mHtmlContent.setMovementMethod(movementMethod);
      }

      this.activity.parametAdapter = new GlobalGoodsParametAdapter();
      this.activity.parametAdapter.setNewData(this.activity.goodsBean.attrs);
      this.activity.rbRecommendmoney.setText(bean.recommendmoney);
      this.activity.rbRecommendmoney.setVisibility(bean.isRecommendmoney());
      this.activity.rbCreateordermoney.setText(bean.createordermoney);
      this.activity.rbCreateordermoney.setVisibility(bean.isCreateordermoney());
    }

  }
}
