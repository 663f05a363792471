/*
 * Binds the goods-details screen's views to fields on the target activity and wires nine clickable
 * views to its handler methods. The constructor looks up each view by resource id in the source
 * view, requires it to exist, casts it to the expected widget type and stores it on the target.
 * Each clickable view gets a debouncing listener that calls the matching target method with the
 * clicked view. Those nine views are also kept in this object so unbind can later detach their
 * listeners. The constructor runs once before unbind, and unbind may run only once.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.webview.X5WebView;
import com.lk.beautybuy.widget.SlideDetailsLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class TaokerGoodsDetailsActivity_ViewBinding implements Unbinder {
    private TaokerGoodsDetailsActivity target;

    /**
     * Each of these view fields keeps one clicked view so unbind can remove its listener. This
     * includes views that have no field on the target, such as the open-details and close-page
     * views.
     */
    private View viewCouponLayout;

    private View viewSharePoster;

    private View viewSelfCorners;

    private View viewCollect;

    private View viewBackHome;

    private View viewOpenDetails;

    private View viewScrollTop;

    private View viewClosePage;

    private View viewOrderLayout;

    /**
     * Must run on the UI thread. Each lookup fails with an exception naming the field or method
     * when the id is absent from source or the view has the wrong type, so the layout must contain
     * every id used here.
     */
    @UiThread
    public TaokerGoodsDetailsActivity_ViewBinding(final TaokerGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mSlideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slidedetails, "field 'mSlideDetailsLayout'", SlideDetailsLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.tvCouponZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_zk_money, "field 'tvCouponZkMoney'", AppCompatTextView.class);
        target.tvWapPrice = Utils.findRequiredViewAsType(source, R.id.tv_wap_zk_price, "field 'tvWapPrice'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvRecommendmoney = Utils.findRequiredViewAsType(source, R.id.tv_recommendmoney, "field 'tvRecommendmoney'", AppCompatTextView.class);
        target.tvOrdinarymoney = Utils.findRequiredViewAsType(source, R.id.tv_ordinarymoney, "field 'tvOrdinarymoney'", AppCompatTextView.class);
        target.tvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tvVipname'", AppCompatTextView.class);
        target.tvNewvipmoney = Utils.findRequiredViewAsType(source, R.id.tv_newvipmoney, "field 'tvNewvipmoney'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'couponLayout'");
        target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", ConstraintLayout.class);
        // Kept so unbind can clear the listener; the local view variable is reused for each
        // following lookup.
        viewCouponLayout = view;
        // The debouncing listener drops rapid repeat clicks before it forwards to the target's
        // couponLayout handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.couponLayout(v);
            }
        });

        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", AppCompatTextView.class);
        target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", AppCompatTextView.class);
        target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rb_share_poster, "field 'rbSharePoster' and method 'sharePoster'");
        target.rbSharePoster = Utils.castView(view, R.id.rb_share_poster, "field 'rbSharePoster'", QMUIRoundButton.class);
        viewSharePoster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.sharePoster(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_self_corners, "field 'rbSelfCorners' and method 'selfCorners'");
        target.rbSelfCorners = Utils.castView(view, R.id.rb_self_corners, "field 'rbSelfCorners'", QMUIRoundButton.class);
        viewSelfCorners = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.selfCorners(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collect'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", AppCompatImageView.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.collect(v);
            }
        });

        // From here on the views are bound only for clicks. The target gets no field for them, so
        // this object's view fields are the only references used to unbind them.
        view = Utils.findRequiredView(source, R.id.tv_open_details, "method 'openDetails'");
        viewOpenDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.openDetails(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
        viewScrollTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.scrollTop(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_backhome, "method 'backHome'");
        viewBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.backHome(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_closepage, "method 'close'");
        viewClosePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.close(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_order_layout, "method 'checkLook'");
        viewOrderLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.checkLook(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field records the cleared state first,
        // while the rest of the method still reaches the activity's fields.
        TaokerGoodsDetailsActivity target = this.target;
        // A second unbind call fails here instead of reaching the listener fields, which the first
        // call already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor set on the activity so it no longer references the
        // views; the click-only views had no field to clear.
        target.mSlideDetailsLayout = null;
        target.mWebView = null;
        target.mBanner = null;
        target.tvCouponZkMoney = null;
        target.tvWapPrice = null;
        target.tvTitle = null;
        target.tvRecommendmoney = null;
        target.tvOrdinarymoney = null;
        target.tvVipname = null;
        target.tvNewvipmoney = null;
        target.llCouponLayout = null;
        target.tvCouponMoney = null;
        target.tvCouponInfo = null;
        target.tvCouponTime = null;
        target.rbSharePoster = null;
        target.rbSelfCorners = null;
        target.tvCollect = null;


        // Detaches each listener before dropping the reference, because the listener's anonymous
        // class captures the target activity.
        viewCouponLayout.setOnClickListener(null);
        viewCouponLayout = null;

        viewSharePoster.setOnClickListener(null);
        viewSharePoster = null;

        viewSelfCorners.setOnClickListener(null);
        viewSelfCorners = null;

        viewCollect.setOnClickListener(null);
        viewCollect = null;

        viewOpenDetails.setOnClickListener(null);
        viewOpenDetails = null;

        viewScrollTop.setOnClickListener(null);
        viewScrollTop = null;

        viewBackHome.setOnClickListener(null);
        viewBackHome = null;

        viewClosePage.setOnClickListener(null);
        viewClosePage = null;

        viewOrderLayout.setOnClickListener(null);
        viewOrderLayout = null;

    }
}
