/*
 * Connects a GoodsDetailActivity to the views of its inflated layout, and later disconnects it.
 * The constructor finds each view by resource id under source and assigns it to a field on the
 * activity. For clickable views it also installs a debouncing click listener that calls the
 * matching activity method. unbind reverses both steps. The calls must come in that order on the
 * same instance, because unbind uses the view fields the constructor filled, and a second unbind
 * throws.
 */
package com.lk.beautybuy.component.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, so a null here
   * marks the binding as already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each view* field keeps a clicked view so unbind can remove the listener set on it. For goods
   * params, shop cart, scroll top, more evaluate and back home, this is the only reference,
   * because the activity has no field for those views.
   */
  private View viewSpecText;

  private View viewAddCart;

  private View viewPromptlyBuy;

  private View viewGoodsParams;

  private View viewShopcart;

  private View viewMoreEvaluate;

  private View viewEdareasText;

  private View viewCouponLayout;

  private View viewEnoughsLayout;

  private View viewGiftsLayout;

  private View viewShopBtntext2;

  private View viewScrollTop;

  private View viewBackHome;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class.
   * The quoted description names the field or method in that error, so a layout change fails here
   * rather than as a null later.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that is both assigned to a field and given a listener, so one lookup
    // serves the cast, the stored reference and the listener.
    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'mCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGoodsBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mGoodsBanner'", Banner.class);
    target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", AppCompatTextView.class);
    target.mGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'mGoodsDes'", AppCompatTextView.class);
    target.mMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'mMarketprice'", AppCompatTextView.class);
    target.mProductprice = Utils.findRequiredViewAsType(source, R.id.tv_productprice, "field 'mProductprice'", AppCompatTextView.class);
    target.mSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mSales'", AppCompatTextView.class);
    target.mSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'mSendAddress'", AppCompatTextView.class);
    target.mGoodsDispatch = Utils.findRequiredViewAsType(source, R.id.tv_goods_dispatch, "field 'mGoodsDispatch'", AppCompatTextView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    // When a view has both a field and a click method, it is found once untyped and then cast. The
    // description mentions both so that a failure names each user.
    view = Utils.findRequiredView(source, R.id.tv_spec_text, "field 'tvSpecText' and method 'selectSpec'");
    target.tvSpecText = Utils.castView(view, R.id.tv_spec_text, "field 'tvSpecText'", AppCompatTextView.class);
    viewSpecText = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a fast double tap calls selectSpec once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSpec();
      }
    });
    target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    // The add-cart and buy-now views follow the same sequence of find, cast, store and listen. The
    // stored view is the same object the activity receives in its field.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'addCart'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", AppCompatTextView.class);
    viewAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'mPromptlyBuy' and method 'promptlyBuy'");
    target.mPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'mPromptlyBuy'", AppCompatTextView.class);
    viewPromptlyBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promptlyBuy();
      }
    });
    // These are display-only views: they are assigned to fields with no listener, so unbind only
    // nulls them.
    target.mCanBuy = Utils.findRequiredViewAsType(source, R.id.tv_can_buy, "field 'mCanBuy'", AppCompatTextView.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", AppCompatTextView.class);
    target.tv_obtained = Utils.findRequiredViewAsType(source, R.id.tv_obtained, "field 'tv_obtained'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edareas_text, "field 'tvEdareasText' and method 'edareasText'");
    target.tvEdareasText = Utils.castView(view, R.id.tv_edareas_text, "field 'tvEdareasText'", AppCompatTextView.class);
    viewEdareasText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edareasText();
      }
    });
    // The coupon, enoughs and gifts rows are cast to LinearLayout. The layout must declare these
    // ids with that type or a subclass, or the cast throws here.
    view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'showGoodsCoupon'");
    target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", LinearLayout.class);
    viewCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoodsCoupon();
      }
    });
    target.mCouponFloatLayout = Utils.findRequiredViewAsType(source, R.id.couponFloatLayout, "field 'mCouponFloatLayout'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_enoughs_layout, "field 'llEnoughsLayout' and method 'enoughsLayout'");
    target.llEnoughsLayout = Utils.castView(view, R.id.ll_enoughs_layout, "field 'llEnoughsLayout'", LinearLayout.class);
    viewEnoughsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enoughsLayout();
      }
    });
    target.tvEnoughsText = Utils.findRequiredViewAsType(source, R.id.tv_enoughs_text, "field 'tvEnoughsText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gifts_layout, "field 'llGiftsLayout' and method 'giftsLayout'");
    target.llGiftsLayout = Utils.castView(view, R.id.ll_gifts_layout, "field 'llGiftsLayout'", LinearLayout.class);
    viewGiftsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftsLayout();
      }
    });
    target.tvGiftsText = Utils.findRequiredViewAsType(source, R.id.tv_gifts_text, "field 'tvGiftsText'", AppCompatTextView.class);
    target.clShopLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_layout, "field 'clShopLayout'", ConstraintLayout.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", QMUIRadiusImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", AppCompatTextView.class);
    target.tvShopDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'tvShopDes'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_btntext2, "field 'tvShopBtntext2' and method 'shopBtntext2'");
    target.tvShopBtntext2 = Utils.castView(view, R.id.tv_shop_btntext2, "field 'tvShopBtntext2'", AppCompatTextView.class);
    viewShopBtntext2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopBtntext2();
      }
    });
    target.rbRecommendmoney = Utils.findRequiredViewAsType(source, R.id.rb_recommendmoney, "field 'rbRecommendmoney'", QMUIRoundButton.class);
    target.rbCreateordermoney = Utils.findRequiredViewAsType(source, R.id.rb_createordermoney, "field 'rbCreateordermoney'", QMUIRoundButton.class);
    // From here on, the views have a click method but no activity field. The description names
    // only the method, and the view is kept solely in its view* field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_goods_params, "method 'showGoodsParams'");
    viewGoodsParams = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoodsParams();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
    viewShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
    viewScrollTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // scrollTop receives the clicked view itself. castParam converts p0 to ImageView and
        // throws, naming doClick and scrollTop, if the scroll_top view is of another type.
        target.scrollTop((ImageView) Utils.castParam(p0, "doClick", 0, "scrollTop", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "method 'moreEvaluate'");
    viewMoreEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backhome, "method 'backHome'");
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
  }

  /**
   * Teardown runs in order: take and clear target so a repeat call fails fast, null every activity
   * view field, then detach each listener. Each anonymous listener captures the activity until it
   * is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled. After this, activity code that reads them
    // gets null.
    target.mAppBarLayout = null;
    target.mCollapsingTopBarLayout = null;
    target.mNestedScrollView = null;
    target.mTopBar = null;
    target.mGoodsBanner = null;
    target.mGoodsTitle = null;
    target.mGoodsDes = null;
    target.mMarketprice = null;
    target.mProductprice = null;
    target.mSales = null;
    target.mSendAddress = null;
    target.mGoodsDispatch = null;
    target.mFloatLayout = null;
    target.tvSpecText = null;
    target.mHtmlContent = null;
    target.bottomSheetLayout = null;
    target.tvAddCart = null;
    target.mPromptlyBuy = null;
    target.mCanBuy = null;
    target.tv_over = null;
    target.tv_obtained = null;
    target.tvEdareasText = null;
    target.llCouponLayout = null;
    target.mCouponFloatLayout = null;
    target.llEnoughsLayout = null;
    target.tvEnoughsText = null;
    target.llGiftsLayout = null;
    target.tvGiftsText = null;
    target.clShopLayout = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopDes = null;
    target.tvShopBtntext2 = null;
    target.rbRecommendmoney = null;
    target.rbCreateordermoney = null;

    // Listeners are cleared before the stored views are dropped, since the view field is the only
    // handle to them. A new clickable view needs a field, a constructor entry and a pair of lines
    // here.
    viewSpecText.setOnClickListener(null);
    viewSpecText = null;
    viewAddCart.setOnClickListener(null);
    viewAddCart = null;
    viewPromptlyBuy.setOnClickListener(null);
    viewPromptlyBuy = null;
    viewEdareasText.setOnClickListener(null);
    viewEdareasText = null;
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewEnoughsLayout.setOnClickListener(null);
    viewEnoughsLayout = null;
    viewGiftsLayout.setOnClickListener(null);
    viewGiftsLayout = null;
    viewShopBtntext2.setOnClickListener(null);
    viewShopBtntext2 = null;
    viewGoodsParams.setOnClickListener(null);
    viewGoodsParams = null;
    viewShopcart.setOnClickListener(null);
    viewShopcart = null;
    viewScrollTop.setOnClickListener(null);
    viewScrollTop = null;
    viewMoreEvaluate.setOnClickListener(null);
    viewMoreEvaluate = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
  }
}
