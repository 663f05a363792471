/*
 * Shows one goods item. onInit asks the server for the details using the goodsid, tk_rate and
 * type_c extras written by start. goods stays null until it is set from outside this class, and
 * fillViews then copies it into the banner, the web view, the prices, the commission texts and the
 * coupon block. Collect toggles the favourite through addCollection using the last loaded
 * favoriteState. The coupon and share buttons check login, set shareMode and then call
 * fetchCoupon, which sends a goPay request to GoodsDetailsShareCallback.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.center.OpenMemberActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.ui.webview.WebJsBridge;
import com.lk.beautybuy.ui.webview.X5WebView;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;
import com.lk.beautybuy.widget.SlideDetailsLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;

public class TaokerGoodsDetailsActivity extends CommonTitleActivity implements OnBannerListener {
    @BindView(R.id.slidedetails)
    SlideDetailsLayout mSlideDetailsLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.webview)
    X5WebView mWebView;
    @BindView(R.id.tv_coupon_zk_money)
    AppCompatTextView tvCouponZkMoney;
    @BindView(R.id.tv_wap_zk_price)
    AppCompatTextView tvWapPrice;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_collect)
    AppCompatImageView tvCollect;

    @BindView(R.id.tv_recommendmoney)
    AppCompatTextView tvRecommendmoney;
    @BindView(R.id.tv_vipname)
    AppCompatTextView tvVipname;
    @BindView(R.id.tv_ordinarymoney)
    AppCompatTextView tvOrdinarymoney;
    @BindView(R.id.tv_newvipmoney)
    AppCompatTextView tvNewvipmoney;
    @BindView(R.id.ll_coupon_layout)
    ConstraintLayout llCouponLayout;
    @BindView(R.id.tv_coupon_money)
    AppCompatTextView tvCouponMoney;
    @BindView(R.id.tv_coupon_info)
    AppCompatTextView tvCouponInfo;
    @BindView(R.id.tv_coupon_time)
    AppCompatTextView tvCouponTime;
    @BindView(R.id.rb_share_poster)
    QMUIRoundButton rbSharePoster;
    @BindView(R.id.rb_self_corners)
    QMUIRoundButton rbSelfCorners;

    /**
     * Stays null until the details response is stored here from outside. While it is null,
     * fillViews, fetchCoupon, collect and the banner click all do nothing, so taps made before the
     * response arrives are dropped.
     */
    TaokerGoodsBean.ListBean goods = null;
    /**
     * Copied from goods.getIsfavorite() in fillViews and sent unchanged to addCollection, so the
     * server receives the state as it was last loaded.
     */
    int favoriteState;
    /**
     * Set to 0 by the coupon and self-purchase buttons and to 1 by the share-poster button. It is
     * always set just before fetchCoupon, whose callback is given this activity.
     */
    int shareMode = 0;

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected boolean isTitleBarEnabled() {
        // The shared title bar is turned off. This screen is left through close and backHome
        // instead.
        return false;
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taoker_goods_details;
    }

    /**
     * 注入js代码，为网页中的图片添加点击事件
     */
    final void injectImageClickJs() {
        // Adds an onclick to each img element already in the page's DOM when this runs. The
        // handler passes the image src to window.android.openImage, the name under which fillViews
        // registers WebJsBridge.
        mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++) { objs[i].onclick=function()  {  window.android.openImage(this.src);  } }})()");
    }

    public void fillViews() {
        if (goods != null) {
            // small_images feeds both this banner and the full-screen preview in OnBannerClick, so
            // banner positions match preview indexes.
            mBanner.setImages(goods.small_images).setImageLoader(new GlideBannerImageLoaderG2()).start();
            // The goods' HTML content is loaded from a string, not fetched from a URL.
            mWebView.loadData(goods.getContent(), "text/html", "utf-8");
            // Registered as "android" to match the window.android calls added by
            // injectImageClickJs.
            mWebView.addJavascriptInterface(new WebJsBridge(context, ""), "android");
            mWebView.setWebViewClient(new DetailsWebViewClient(TaokerGoodsDetailsActivity.this));

            tvCouponZkMoney.setText("券后价￥" + goods.coupon_zk_money);
            tvWapPrice.setText(goods.zk_final_price_wap);
            // Both flags are set together so the original price is struck through and still
            // antialiased. setFlags replaces any flags the paint already had.
            tvWapPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvTitle.setText(goods.getSimplifySpanTitle());

            tvRecommendmoney.setText(goods.recommendmoney);
            rbSharePoster.setText(goods.recommendmoney1);
            rbSelfCorners.setText(goods.createordermoney1);
            tvOrdinarymoney.setText(goods.ordinarymoney);
            tvVipname.setText(goods.vipname + "赚");
            tvNewvipmoney.setText(goods.newvipmoney);

            // The coupon block is shown only when coupon_money compares above zero. For example,
            // "5" shows ￥5 with its info and time, while "0" hides the block with GONE so it takes
            // no space.
            if (BigDecimalUtils.compareZero(goods.coupon_money) > 0) {
                llCouponLayout.setVisibility(View.VISIBLE);
                tvCouponMoney.setText("￥" + goods.coupon_money);
                tvCouponInfo.setText(goods.coupon_info);
                tvCouponTime.setText(goods.getCouponTime());
            } else {
                llCouponLayout.setVisibility(View.GONE);
            }

            // favoriteState keeps getIsfavorite() for the next collect tap, while the icon check
            // reads the isfavorite field directly. Only a value of 1 switches to the on icon;
            // otherwise the layout's default icon stays.
            favoriteState = goods.getIsfavorite();
            if (goods.isfavorite == 1) {
                tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang_on);
            }
            // When type_c is 1 the collect icon is hidden, so that goods cannot be collected from
            // here.
            if (goods.type_c == 1) tvCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInit(ViewFinder finder) {
        mBanner.setOnBannerListener(this);
        // The three extras are read under the same keys that start writes. The request is sent
        // once, and the views stay unfilled until goods is set.
        ShopApi.getTbguestDetail(getIntent().getStringExtra("goodsid"), getIntent().getStringExtra("tk_rate"), getIntent().getStringExtra("type_c"), new GoodsDetailsCallback(TaokerGoodsDetailsActivity.this, context));
    }

    public void fetchCoupon() {
        if (goods == null) return;
        // Uses the goods id and type from the loaded details. Callers set shareMode before this
        // call so that the response can be tied to the button that was tapped.
        ShopApi.goPay(goods.num_iid, goods.getType_c(), new GoodsDetailsShareCallback(TaokerGoodsDetailsActivity.this, context));
    }

    /**
     * banner 的点击事件
     */
    @Override
    public void OnBannerClick(int position) {
        if (goods != null) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
            photoPreviewIntentBuilder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload")); // 保存图片的目录
            // The cast requires small_images to be an ArrayList at runtime. Any other List type
            // throws ClassCastException here.
            photoPreviewIntentBuilder.previewPhotos((ArrayList<String>) goods.small_images); // 当前预览的图片路径集合
            photoPreviewIntentBuilder.currentPosition(position); // 当前预览图片的索引
            startActivity(photoPreviewIntentBuilder.build());
        }
    }

    /**
     * Like close, this just finishes the activity.
     */
    @OnClick(2131297692)
    public void backHome(View v) {
        finish();
    }

    @OnClick(2131296762)
    public void checkLook(View v) {
        // When checkLogin returns false, nothing else happens here.
        if (AppUtils.checkLogin(context)) {
            OpenMemberActivity.launch(context);
        }
    }

    @OnClick(R.id.iv_close)
    public void close(View v) {
        finish();
    }

    @OnClick(R.id.tv_collect)
    public void collect(View v) {
        // Sends the current favoriteState with the goods id. GoodsCollectCallback receives the
        // server's answer.
        if (goods != null)
            ShopApi.addCollection(goods.num_iid, favoriteState, new GoodsCollectCallback(TaokerGoodsDetailsActivity.this, context));
    }

    @OnClick(R.id.ll_coupon_layout)
    public void couponLayout(View v) {
        if (AppUtils.checkLogin(context)) {
            // A coupon tap takes the same path as the self-purchase button, with shareMode 0.
            shareMode = 0;
            fetchCoupon();
        }
    }

    @OnClick(R.id.tv_detail_btn)
    public void openDetails(View v){
        // Opens the lower detail panel of SlideDetailsLayout with animation. scrollTop closes it
        // again.
        mSlideDetailsLayout.smoothOpen(true);
    }

    @OnClick(2131297454)
    public void scrollTop(View v) {
        mSlideDetailsLayout.smoothClose(true);
    }

    @OnClick(R.id.rb_self_corners)
    public void selfCorners(View v) {
        if (AppUtils.checkLogin(context)) {
            shareMode = 0;
            fetchCoupon();
        }
    }

    @OnClick(R.id.rb_share_poster)
    public void sharePoster(View v) {
        if (AppUtils.checkLogin(context)) {
            // shareMode 1 marks this goPay request as coming from the poster share button.
            shareMode = 1;
            fetchCoupon();
        }
    }

    /**
     * Callers pass num_iid, tk_rate and the type string. onInit reads them back under the same
     * three keys, so those keys must stay in step.
     */
    public static void start(Context context, String goodsId, String tk_rate, String type_c) {
        Intent intent = new Intent(context, TaokerGoodsDetailsActivity.class);
        intent.putExtra("goodsid", goodsId);
        intent.putExtra("tk_rate", tk_rate);
        intent.putExtra("type_c", type_c);
        context.startActivity(intent);
    }

}
