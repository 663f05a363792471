/*
 * Connects GoodsDetailActivity's view fields and click handlers to views found inside a source
 * view tree, and later removes those connections. The constructor looks up each required view by
 * resource id and casts it into the matching activity field. For each clickable view it also keeps
 * the raw View in a private field and attaches a listener object built from this binding and the
 * activity. unbind must follow construction exactly once: it nulls the activity fields, detaches
 * every stored listener and drops the stored views, and a second call throws.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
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
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private GoodsDetailActivity target;

  /**
   * Views that received a click listener are kept in these fields so unbind can remove the
   * listener; each is assigned at the moment its listener is set.
   */
  private View specTextView;

  private View addCartView;

  private View promptlyBuyView;

  private View edareasTextView;

  private View couponLayoutView;

  private View enoughsLayoutView;

  private View giftsLayoutView;

  private View shopBtntext2View;

  /**
   * The goods-params, shop-cart, scroll-top, more-evaluate and back-home views have no activity
   * field, so these private references are the only way unbind can reach them.
   */
  private View goodsParamsView;

  private View shopCartView;

  private View scrollTopView;

  private View moreEvaluateView;

  private View backHomeView;

  /**
   * Every lookup is a required one, so a layout missing any of these ids makes construction throw,
   * with the quoted field or method description in the message. Views are bound one after another,
   * and each listener is attached as soon as its view is found.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field assignment and a click
    // listener.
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
    // Clickable fields follow four steps: find the view untyped, cast it into the activity field,
    // remember the untyped view for unbind, then attach a listener that receives this binding and
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_spec_text, "field 'tvSpecText' and method 'selectSpec'");
    target.tvSpecText = Utils.castView(view, R.id.tv_spec_text, "field 'tvSpecText'", AppCompatTextView.class);
    specTextView = view;
    view.setOnClickListener(new SelectSpecClickListener(this, target));
    target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
    // The bottom sheet layout is only bound as a field here; no listener is attached to it.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'addCart'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    addCartView = view;
    view.setOnClickListener(new AddCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'mPromptlyBuy' and method 'promptlyBuy'");
    target.mPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'mPromptlyBuy'", TextView.class);
    promptlyBuyView = view;
    view.setOnClickListener(new PromptlyBuyClickListener(this, target));
    // tv_over and tv_obtained are bound as plain fields with no click handler.
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    target.tv_obtained = Utils.findRequiredViewAsType(source, R.id.tv_obtained, "field 'tv_obtained'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edareas_text, "field 'tvEdareasText' and method 'edareasText'");
    target.tvEdareasText = Utils.castView(view, R.id.tv_edareas_text, "field 'tvEdareasText'", AppCompatTextView.class);
    edareasTextView = view;
    view.setOnClickListener(new EdareasClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'showGoodsCoupon'");
    target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", LinearLayout.class);
    couponLayoutView = view;
    view.setOnClickListener(new ShowCouponClickListener(this, target));
    // couponFloatLayout is a separate field from llCouponLayout; only the outer coupon layout gets
    // the coupon click listener.
    target.mCouponFloatLayout = Utils.findRequiredViewAsType(source, R.id.couponFloatLayout, "field 'mCouponFloatLayout'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_enoughs_layout, "field 'llEnoughsLayout' and method 'enoughsLayout'");
    target.llEnoughsLayout = Utils.castView(view, R.id.ll_enoughs_layout, "field 'llEnoughsLayout'", LinearLayout.class);
    enoughsLayoutView = view;
    view.setOnClickListener(new EnoughsClickListener(this, target));
    target.tvEnoughsText = Utils.findRequiredViewAsType(source, R.id.tv_enoughs_text, "field 'tvEnoughsText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gifts_layout, "field 'llGiftsLayout' and method 'giftsLayout'");
    target.llGiftsLayout = Utils.castView(view, R.id.ll_gifts_layout, "field 'llGiftsLayout'", LinearLayout.class);
    giftsLayoutView = view;
    view.setOnClickListener(new GiftsClickListener(this, target));
    target.tvGiftsText = Utils.findRequiredViewAsType(source, R.id.tv_gifts_text, "field 'tvGiftsText'", AppCompatTextView.class);
    // The shop header views, meaning layout, logo, name and description, are field-only; within
    // the shop block, only the second shop button takes a click.
    target.clShopLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_layout, "field 'clShopLayout'", ConstraintLayout.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", QMUIRadiusImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", AppCompatTextView.class);
    target.tvShopDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'tvShopDes'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_btntext2, "field 'tvShopBtntext2' and method 'shopBtntext2'");
    target.tvShopBtntext2 = Utils.castView(view, R.id.tv_shop_btntext2, "field 'tvShopBtntext2'", AppCompatTextView.class);
    shopBtntext2View = view;
    view.setOnClickListener(new ShopBtnText2ClickListener(this, target));
    target.rbRecommendmoney = Utils.findRequiredViewAsType(source, R.id.rb_recommendmoney, "field 'rbRecommendmoney'", QMUIRoundButton.class);
    target.rbCreateordermoney = Utils.findRequiredViewAsType(source, R.id.rb_createordermoney, "field 'rbCreateordermoney'", QMUIRoundButton.class);
    // From here on, views are bound only for their click methods. The description names just the
    // method, and nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.tv_goods_params, "method 'showGoodsParams'");
    goodsParamsView = view;
    view.setOnClickListener(new ShowParamsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
    shopCartView = view;
    view.setOnClickListener(new ShoppingCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
    scrollTopView = view;
    view.setOnClickListener(new ScrollTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "method 'moreEvaluate'");
    moreEvaluateView = view;
    view.setOnClickListener(new MoreEvaluateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_backhome, "method 'backHome'");
    backHomeView = view;
    view.setOnClickListener(new BackHomeClickListener(this, target));
  }

  /**
   * CallSuper requires any overriding subclass to call this method, or the activity fields and
   * view listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target doubles as the already-unbound flag. The first call clears it, so a second call fails
    // here before it reaches the view references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops the activity from holding the views through these
    // fields after unbinding.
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

    // Each stored view has its listener removed before the reference is dropped. After that,
    // listener objects that were given the activity are no longer reachable from those views.
    specTextView.setOnClickListener(null);
    specTextView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    promptlyBuyView.setOnClickListener(null);
    promptlyBuyView = null;
    edareasTextView.setOnClickListener(null);
    edareasTextView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    enoughsLayoutView.setOnClickListener(null);
    enoughsLayoutView = null;
    giftsLayoutView.setOnClickListener(null);
    giftsLayoutView = null;
    shopBtntext2View.setOnClickListener(null);
    shopBtntext2View = null;
    goodsParamsView.setOnClickListener(null);
    goodsParamsView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
    moreEvaluateView.setOnClickListener(null);
    moreEvaluateView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
