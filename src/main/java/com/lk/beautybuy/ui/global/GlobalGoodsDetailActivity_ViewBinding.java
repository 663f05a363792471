/*
 * Connects a GlobalGoodsDetailActivity to its layout. The constructor looks up fifteen required
 * views and stores them in the activity's fields, then finds six clickable views and gives each
 * its own listener object, built from this binding and the activity. unbind clears the fields,
 * removes the six listeners and may run only once. The clickable ids are the same six that the
 * activity's onClick annotation lists.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GlobalGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it both as the object to clear and as
     * the guard against a second call.
     */
    private GlobalGoodsDetailActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener; without these, the views
     * would keep listeners built with the activity.
     */
    private View viewScrollTop;
    private View viewShopcart;
    private View viewAddCart;
    private View viewPromptlyBuy;
    private View viewMoreEvaluate;
    private View viewGoodsParams;

    /**
     * Must run on the main thread; each required lookup throws IllegalStateException naming the
     * field or method from its description string when the id is missing from source.
     */
    @UiThread
    public GlobalGoodsDetailActivity_ViewBinding(final GlobalGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The activity fields are package-private, which lets this binding class in the same
        // package assign them directly.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
        target.mCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'mCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", AppCompatTextView.class);
        target.mMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'mMarketprice'", AppCompatTextView.class);
        target.mMemberprice = Utils.findRequiredViewAsType(source, R.id.tv_memberprice, "field 'mMemberprice'", AppCompatTextView.class);
        target.mBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mBrandName'", AppCompatTextView.class);
        target.mDeliverCity = Utils.findRequiredViewAsType(source, R.id.tv_deliver_city, "field 'mDeliverCity'", AppCompatTextView.class);
        target.mTariff = Utils.findRequiredViewAsType(source, R.id.tv_tariff, "field 'mTariff'", AppCompatTextView.class);
        target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        target.rbRecommendmoney = Utils.findRequiredViewAsType(source, R.id.rb_recommendmoney, "field 'rbRecommendmoney'", QMUIRoundButton.class);
        target.rbCreateordermoney = Utils.findRequiredViewAsType(source, R.id.rb_createordermoney, "field 'rbCreateordermoney'", QMUIRoundButton.class);
        // The reused view variable holds each clickable view only long enough to store it and
        // attach its listener.
        view = Utils.findRequiredView(source, R.id.scroll_top, "method 'onClick'");
        viewScrollTop = view;
        view.setOnClickListener(new GoodsDetailViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'onClick'");
        viewShopcart = view;
        view.setOnClickListener(new GoodsDetailPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
        viewAddCart = view;
        view.setOnClickListener(new GoodsDetailCartClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "method 'onClick'");
        viewPromptlyBuy = view;
        view.setOnClickListener(new GoodsDetailBuyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_more_evaluate, "method 'onClick'");
        viewMoreEvaluate = view;
        // ll_more_evaluate is the id the activity's onClick uses to open GlobalEvaluateActivity.
        view.setOnClickListener(new GoodsDetailShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_goods_params, "method 'onClick'");
        viewGoodsParams = view;
        // ll_goods_params is the id the activity's onClick answers by toggling the parameter
        // sheet.
        view.setOnClickListener(new GlobalGoodsDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalGoodsDetailActivity target = this.target;
        // Reading target into a local first lets the guard and the clearing work on one value
        // after the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.mTopBar = null;
        target.mApp_bar = null;
        target.mCollapsingTopBarLayout = null;
        target.scrollView = null;
        target.banner = null;
        target.mGoodsTitle = null;
        target.mMarketprice = null;
        target.mMemberprice = null;
        target.mBrandName = null;
        target.mDeliverCity = null;
        target.mTariff = null;
        target.mHtmlContent = null;
        target.bottomSheetLayout = null;
        target.rbRecommendmoney = null;
        target.rbCreateordermoney = null;

        // Listeners are removed before the saved views are dropped, since after nulling them there
        // is nothing left to detach from.
        viewScrollTop.setOnClickListener(null);
        viewScrollTop = null;
        viewShopcart.setOnClickListener(null);
        viewShopcart = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewPromptlyBuy.setOnClickListener(null);
        viewPromptlyBuy = null;
        viewMoreEvaluate.setOnClickListener(null);
        viewMoreEvaluate = null;
        viewGoodsParams.setOnClickListener(null);
        viewGoodsParams = null;
    }
}
