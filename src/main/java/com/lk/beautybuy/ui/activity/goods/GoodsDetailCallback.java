/*
 * Applies a fetched GoodsDetailBean to every section of the goods detail page. It stores the bean
 * on the activity, fills the banner, title, prices and HTML content, and hands sub-data to the
 * params, enoughs, areas, coupon and gifts dialogs. It then shows or hides the shop card and the
 * buy buttons. The stock and status checks run last, in that order, so they decide the final
 * button state.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.text.TextUtils;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;
import com.lk.beautybuy.utils.ImageDownloader;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import org.sufficientlysecure.htmltextview.d;

class GoodsDetailCallback extends ProgressDialogCallback<GoodsDetailBean> {
  final GoodsDetailActivity activity;

  GoodsDetailCallback(GoodsDetailActivity goodsDetailActivity, Context context) {
    super(context);
    this.activity = goodsDetailActivity;
  }

  @Override
  public void parseNetworkResponse(GoodsDetailBean goodsDetailBean, int i) {
    // A null body returns before anything is reset, so the page keeps what it showed.
    if (goodsDetailBean == null) {
      return;
    }
    // Backgrounds are reset first, then the bean is kept on the activity so code there can reach
    // it after this callback.
    this.activity.resetBackgrounds();
    this.activity.goodsDetail = goodsDetailBean;
    this.activity.mGoodsBanner.setImages(goodsDetailBean.thumb_url).setImageLoader(new GlideBannerImageLoaderG2()).start();
    this.activity.mGoodsTitle.setText(goodsDetailBean.getSimplifySpanTitle());
    this.activity.mGoodsDes.setText(goodsDetailBean.subtitle);
    this.activity.mMarketprice.setText(goodsDetailBean.getMarketPrice());
    this.activity.mProductprice.setText("￥" + goodsDetailBean.productprice);
    // strike-through, anti-aliased
    this.activity.mProductprice.getPaint().setFlags(17);
    this.activity.mSendAddress.setText(goodsDetailBean.getSendAddress());
    this.activity.mGoodsDispatch.setText("快递:" + goodsDetailBean.getDispatch());
    this.activity.addEnsureLabels(goodsDetailBean.getEnsureList());
    // HTML is rendered only for non-empty content. Taps on its images go through an
    // ImageDownloader whose listener opens the photo preview.
    if (!TextUtils.isEmpty(goodsDetailBean.content)) {
      this.activity.mHtmlContent.setHtml(goodsDetailBean.content, new d(this.activity.mHtmlContent, null, true));
      ImageDownloader imageDownloader = new ImageDownloader();
      imageDownloader.setDownloadListener(new PhotoPreviewListener(this));
      this.activity.mHtmlContent.setMovementMethod(imageDownloader);
    }
    this.activity.paramsDialog.setParamsData(goodsDetailBean.params);
    this.activity.rbRecommendmoney.setText(goodsDetailBean.recommendmoney);
    this.activity.rbRecommendmoney.setVisibility(goodsDetailBean.isRecommendmoney());
    this.activity.rbCreateordermoney.setText(goodsDetailBean.createordermoney);
    this.activity.rbCreateordermoney.setVisibility(goodsDetailBean.isCreateordermoney());
    // The enoughs row is made visible only when its text is non-empty. Otherwise its visibility is
    // left untouched.
    if (goodsDetailBean.getEnoughsText().length() > 0) {
      this.activity.llEnoughsLayout.setVisibility(0);
      this.activity.tvEnoughsText.setText(goodsDetailBean.getEnoughsText());
      this.activity.enoughsDialog.setGoodsDetail(goodsDetailBean);
    }
    // The area row needs a non-empty has_city and at least one city.
    if (!TextUtils.isEmpty(goodsDetailBean.has_city) && goodsDetailBean.citys != null && goodsDetailBean.citys.size() > 0) {
      this.activity.tvEdareasText.setVisibility(0);
      this.activity.edareasDialog.setAreas(goodsDetailBean.citys);
      // An empty onlysent or "0" selects the excluded-areas prefix, while "1" selects the
      // only-delivered prefix. Non-numeric text makes parseInt throw.
      if (TextUtils.isEmpty(goodsDetailBean.onlysent) || Integer.parseInt(goodsDetailBean.onlysent) == 0) {
        this.activity.tvEdareasText.setText("不配送区域：" + goodsDetailBean.getCitysText());
      } else {
        this.activity.tvEdareasText.setText("只配送区域：" + goodsDetailBean.getCitysText());
      }
    }
    if (goodsDetailBean.coupon != null && goodsDetailBean.coupon.size() > 0) {
      this.activity.llCouponLayout.setVisibility(0);
      this.activity.addCouponViews(goodsDetailBean.coupon);
      this.activity.couponDialog.setCoupons(goodsDetailBean.coupon);
    }
    // gifts is read without a null check, so it must be a list. Any gift hides add-to-cart and
    // shows the gifts row.
    if (goodsDetailBean.gifts.size() > 0) {
      this.activity.tvAddCart.setVisibility(8);
      this.activity.llGiftsLayout.setVisibility(0);
      this.activity.giftsDialog.setGifts(goodsDetailBean.gifts);
    }
    // The shop card appears only when btnurl2 is non-empty, and shopdetail must be present.
    if (!TextUtils.isEmpty(goodsDetailBean.shopdetail.btnurl2)) {
      this.activity.clShopLayout.setVisibility(0);
      GlideImageLoader.loadImage(this.activity, goodsDetailBean.shopdetail.logo, this.activity.ivShopLogo);
      this.activity.tvShopName.setText(goodsDetailBean.shopdetail.shopname);
      this.activity.tvShopDes.setText(goodsDetailBean.shopdetail.description);
      this.activity.tvShopBtntext2.setText(goodsDetailBean.shopdetail.getBtntext2());
    }
    // canAddCart and showsales must hold integer text. A parse failure throws and skips every
    // later update.
    if (Integer.parseInt(goodsDetailBean.canAddCart) == 1) {
      this.activity.tvAddCart.setVisibility(8);
    }
    if (Integer.parseInt(goodsDetailBean.showsales) == 1) {
      this.activity.mSales.setVisibility(0);
      this.activity.mSales.setText("销量:" + goodsDetailBean.sales);
    }
    // When total parses to 0, the sold-out label shows and both buy buttons hide. Any other number
    // hides the sold-out label, and an empty total changes nothing.
    if (!(TextUtils.isEmpty(goodsDetailBean.total) || goodsDetailBean.total.equals(""))) {
      if (Integer.parseInt(goodsDetailBean.total) == 0) {
        this.activity.tv_over.setVisibility(0);
        this.activity.tv_obtained.setVisibility(8);
        this.activity.tvAddCart.setVisibility(8);
        this.activity.mPromptlyBuy.setVisibility(8);
      } else {
        this.activity.tv_over.setVisibility(8);
      }
    }
    // "0" hashes to 48 and "1" to 49, and equals confirms the match. Any other status keeps -1 and
    // changes nothing.
    if (!(TextUtils.isEmpty(goodsDetailBean.status) || goodsDetailBean.status.equals(""))) {
      String str = goodsDetailBean.status;
      int statusIndex = -1;
      int hashCode = str.hashCode();
      if (hashCode != 48) {
        if (hashCode == 49) {
          if (str.equals("1")) {
            statusIndex = 1;
          }
        }
      } else if (str.equals("0")) {
        statusIndex = 0;
      }
      // This runs after the stock check, so status "0" overrides it: tv_over is hidden even when
      // total was 0, tv_obtained shows, and the buttons hide. Status "1" only hides tv_obtained.
      if (statusIndex != 0) {
        if (statusIndex == 1) {
          this.activity.tv_obtained.setVisibility(8);
        }
      } else {
        this.activity.tv_over.setVisibility(8);
        this.activity.tv_obtained.setVisibility(0);
        this.activity.tvAddCart.setVisibility(8);
        this.activity.mPromptlyBuy.setVisibility(8);
      }
    }
  }
}
