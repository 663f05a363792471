/*
 * Shows one product's detail screen. onCreate sets the layout, binds the views, builds the top bar
 * and the dialogs, and requests the detail for the "goods_id" extra and the optional
 * "goods_roomid" extra through GoodsDetailCallback. Add-to-cart, buy-now and spec taps all go
 * through onSpecOptionChosen, which either fetches spec options or shows the spec dialog.
 * confirmOrder then sends the chosen GoodsBean to order confirmation, and createOrder sends it to
 * the cart API. selectedGiftId, set by onGiftSelected, is shared by both paths, and a gift is
 * required whenever the gifts row is visible.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.order.OrderConfirmActivity;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;
import com.lk.beautybuy.ui.bean.GoodsGiftsBean;
import com.lk.beautybuy.ui.bean.GoodsSpecBean;
import com.lk.beautybuy.ui.dialog.GoodsCouponDialog;
import com.lk.beautybuy.ui.dialog.GoodsEdareasDialog;
import com.lk.beautybuy.ui.dialog.GoodsEnoughsDialog;
import com.lk.beautybuy.ui.dialog.GoodsGiftsDialog;
import com.lk.beautybuy.ui.dialog.GoodsParamsDialog;
import com.lk.beautybuy.ui.dialog.GoodsSpecDialog;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends QMUIActivity implements OnBannerListener {

    @BindView(R.id.cl_shop_layout)
    ConstraintLayout clShopLayout;

    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout mCollapsingTopBarLayout;

    @BindView(R.id.iv_shop_logo)
    QMUIRadiusImageView ivShopLogo;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;

    @BindView(R.id.couponFloatLayout)
    QMUIFloatLayout mCouponFloatLayout;

    @BindView(R.id.banner)
    Banner mGoodsBanner;

    @BindView(R.id.tv_goods_title)
    AppCompatTextView mGoodsTitle;

    @BindView(R.id.tv_goods_dispatch)
    AppCompatTextView mGoodsDispatch;

    @BindView(R.id.tv_goods_des)
    AppCompatTextView mGoodsDes;

    @BindView(R.id.tv_send_address)
    AppCompatTextView mSendAddress;

    @BindView(R.id.tv_productprice)
    AppCompatTextView mProductprice;

    @BindView(R.id.tv_marketprice)
    AppCompatTextView mMarketprice;

    @BindView(R.id.tv_sales)
    AppCompatTextView mSales;

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.htv_html_content)
    HtmlTextView mHtmlContent;

    @BindView(R.id.tv_promptly_buy)
    TextView mPromptlyBuy;

    @BindView(R.id.tv_shop_name)
    AppCompatTextView tvShopName;

    @BindView(R.id.tv_shop_des)
    AppCompatTextView tvShopDes;

    @BindView(R.id.tv_spec_text)
    AppCompatTextView tvSpecText;

    @BindView(R.id.tv_enoughs_text)
    AppCompatTextView tvEnoughsText;

    @BindView(R.id.tv_edareas_text)
    AppCompatTextView tvEdareasText;

    @BindView(R.id.tv_gifts_text)
    AppCompatTextView tvGiftsText;

    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    @BindView(R.id.ll_coupon_layout)
    LinearLayout llCouponLayout;

    @BindView(R.id.ll_enoughs_layout)
    LinearLayout llEnoughsLayout;

    @BindView(R.id.ll_gifts_layout)
    LinearLayout llGiftsLayout;

    @BindView(R.id.tv_shop_btntext2)
    AppCompatTextView tvShopBtntext2;

    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;

    @BindView(R.id.rb_recommendmoney)
    QMUIRoundButton rbRecommendmoney;

    @BindView(R.id.rb_createordermoney)
    QMUIRoundButton rbCreateordermoney;

    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.tv_obtained)
    TextView tv_obtained;

    /**
     * Stays null until a detail response is stored here. Most handlers check it first, but
     * onSpecOptionChosen relies on its callers' checks, and confirmOrder reads it without a check.
     */
    GoodsDetailBean goodsDetail = null;

    //Dialog
    GoodsCouponDialog couponDialog = null;
    /**
     * All six dialogs are created in initDialogsAndLoad during onCreate, and the click handlers
     * dereference them directly.
     */
    GoodsSpecDialog specDialog = null;
    GoodsParamsDialog paramsDialog = null;
    GoodsEnoughsDialog enoughsDialog = null;
    GoodsEdareasDialog edareasDialog = null;
    GoodsGiftsDialog giftsDialog = null;
    /**
     * Stays null until onGiftSelected runs. It is copied onto the order by confirmOrder and sent
     * with the cart request by createOrder.
     */
    private String selectedGiftId;

    private void initTopBar() {
        // The view returned for the first icon finishes the activity, and the view returned for
        // the second opens the share sheet.
        mTopBar.a(R.mipmap.icon_title_back, R.id.topbar_goods_detail_l1)
                .setOnClickListener(v -> finish());
        mTopBar.b(R.mipmap.icon_title_share, R.id.topbar_goods_detail_r1)
                .setOnClickListener(v -> showShareSheet());
        mAppBarLayout.addOnOffsetChangedListener(new CollapsingTitleListener(this));
    }

    /**
     * Passing resource id 0 removes any background from the title, the description and the shop
     * logo.
     */
    final void resetBackgrounds() {
        mGoodsTitle.setBackgroundResource(0);
        mGoodsDes.setBackgroundResource(0);
        ivShopLogo.setBackgroundResource(0);
    }

    private void showShareSheet() {
        // The dialog is dismissed before anything else. The item's tag must hold an Integer: 0
        // shares to WeChat friends, 1 shares to Moments, and any other value does nothing. Both
        // share cases are skipped while goodsDetail is null.
        ShareUtils.showShareDialog(this, (dialog, itemView) -> {
            dialog.dismiss();
            int position = (int) itemView.getTag();
            switch (position) {
                case 0:
                    if (goodsDetail != null) {
                        ShareUtils.share(GoodsDetailActivity.this, Wechat.NAME,
                                goodsDetail.title, goodsDetail.subtitle, goodsDetail.thumb, goodsDetail.goods_url);
                    }
                    break;
                case 1:
                    if (goodsDetail != null) {
                        ShareUtils.share(GoodsDetailActivity.this, WechatMoments.NAME,
                                goodsDetail.title, goodsDetail.subtitle, goodsDetail.thumb, goodsDetail.goods_url);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The dialogs are built before the detail request is sent, so they exist by the time any click
     * handler can run. The params dialog is given bottomSheetLayout to host its sheet.
     */
    private void initDialogsAndLoad() {
        mGoodsBanner.setOnBannerListener(this);

        couponDialog = new GoodsCouponDialog(this);
        specDialog = new GoodsSpecDialog();
        paramsDialog = new GoodsParamsDialog(this, bottomSheetLayout);
        enoughsDialog = new GoodsEnoughsDialog();
        edareasDialog = new GoodsEdareasDialog();
        giftsDialog = new GoodsGiftsDialog();

        //加载数据
        String id = getIntent().getStringExtra("goods_id");
        // The room id is null when the screen was opened through start, which writes only
        // goods_id; startWithRoom writes both extras.
        String roomid = getIntent().getStringExtra("goods_roomid");
        GoodsDetailCallback callback = new GoodsDetailCallback(this, this);
        ShopApi.getGoodsDetail(id, roomid, callback);
    }

    @Override
    public void OnBannerClick(int position) {
        // Banner clicks are ignored until the detail has arrived. The thumb_url list must be an
        // ArrayList at runtime for the cast to succeed. Images saved from the preview go to an
        // MWSPhotoPickerDownload folder under external storage.
        if (goodsDetail != null) {
            BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this);
            builder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
            builder.previewPhotos((ArrayList<String>) goodsDetail.thumb_url);
            builder.currentPosition(position);
            startActivity(builder.build());
        }
    }

    /**
     * 加入购物车
     */
    @OnClick(R.id.tv_add_cart)
    public void addCart(View view) {
        // A failed login check stops here before the spec flow starts. Type 0 with the add-to-cart
        // label selects the cart mode, whereas buy-now uses type 1.
        if (!AppUtils.checkLogin(this)) return;
        if (goodsDetail != null) {
            onSpecOptionChosen(0, "加入购物车");
        }
    }

    @OnClick(R.id.iv_backhome)
    public void backHome(View view) {
        finish();
    }

    @OnClick(R.id.tv_edareas_text)
    public void edareasText(View view) {
        edareasDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.ll_enoughs_layout)
    public void enoughsLayout(View view) {
        enoughsDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.ll_gifts_layout)
    public void giftsLayout(View view) {
        giftsDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.tv_more_evaluate)
    public void moreEvaluate(View v) {
        if (goodsDetail != null) {
            // The goods id is copied into comment_count before it is handed over, so the evaluate
            // screen receives the id with the counts.
            goodsDetail.comment_count.setGoodsid(goodsDetail.id);
            GoodsEvaluateActivity.start(this, goodsDetail.comment_count);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.b(this);
        setContentView(R.layout.activity_goods_details);
        // Binding must come before initTopBar and initDialogsAndLoad, because both use bound views
        // such as mTopBar, mAppBarLayout, mGoodsBanner and bottomSheetLayout.
        ButterKnife.bind(this);

        initTopBar();
        initDialogsAndLoad();
    }

    /**
     * 立即购买
     */
    @OnClick(R.id.tv_promptly_buy)
    public void promptlyBuy(View view) {
        if (goodsDetail != null) {
            onSpecOptionChosen(1, "立即购买");
        }
    }

    @OnClick(R.id.tv_top_to_this)
    public void scrollTop() {
        // Both steps are needed: expanding the app bar restores the collapsed header, and
        // fullScroll moves the nested content back to its top.
        mAppBarLayout.setExpanded(true);
        mNestedScrollView.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.tv_spec_text)
    public void selectSpec(View v) {
        if (goodsDetail != null) {
            // Tapping the spec row opens the same buy-now flow as the buy button, with type 1.
            onSpecOptionChosen(1, "立即购买");
        }
    }

    @OnClick(R.id.tv_shop_btntext2)
    public void shopBtntext2(View view) {
        if (goodsDetail != null) {
            // btnurl2 is read from shopdetail, so shopdetail must be present once goodsDetail is
            // set.
            X5WebExplorerActivity.start(this, goodsDetail.shopdetail.btnurl2);
        }
    }

    @OnClick(R.id.iv_shoppingcart)
    public void shoppingCart(View view) {
        if (!AppUtils.checkLogin(this)) return;
        ShoppingCartActivity.start(this);
    }

    @OnClick(R.id.ll_coupon_layout)
    public void showGoodsCoupon(View view) {
        couponDialog.show();
    }

    @OnClick(R.id.tv_params_text)
    public void showGoodsParams(View view) {
        paramsDialog.toggleSheet();
    }

    /**
     * Only goods_id is written, so the detail request receives a null room id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", id);
        context.startActivity(intent);
    }

    /**
     * One inflated label view is appended per string. Existing views are not cleared, so calling
     * this twice shows each label twice.
     */
    void addEnsureLabels(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_ensure, null);
            TextView textView = view.findViewById(R.id.tv_label_name);
            textView.setText(labels.get(i));
            mFloatLayout.addView(view);
        }
    }

    @Override
    protected boolean v() {
        return true;
    }

    public static void startWithRoom(Context context, String goodsId, String goodsRoomId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("goods_roomid", goodsRoomId);
        context.startActivity(intent);
    }

    /**
     * 立即购买选中规格
     */
    public void confirmOrder(GoodsBean goods) {
        // A gift is demanded only while the gifts row is visible. Without one, a toast appears,
        // the method returns, and the spec dialog stays open. Otherwise the dispatch id, dispatch
        // type and room id are copied from goodsDetail onto the chosen goods before order
        // confirmation starts.
        if (!AppUtils.checkLogin(this)) return;
        if (llGiftsLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(selectedGiftId)) {
                ToastUtils.showShort("请选择赠品");
                return;
            }
        }
        if (goods != null) {
            specDialog.dismiss();
            goods.setGift_id(selectedGiftId);
            goods.setDispatchid(goodsDetail.dispatchid);
            goods.setDispatchtype(goodsDetail.dispatchtype);
            goods.setRoomid(goodsDetail.roomid);
            OrderConfirmActivity.start(this, goods);
        }
    }

    /**
     * Each coupon becomes a white 12sp TextView on a red background, with padding of 4 and 2
     * pixels, appended without clearing earlier ones. Its text comes from getBackMoney with the
     * bean passed as its own argument.
     */
    void addCouponViews(List<GoodsDetailBean.CouponBean> coupons) {
        for (int i = 0; i < coupons.size(); i++) {
            TextView view = new TextView(this);
            GoodsDetailBean.CouponBean couponBean = coupons.get(i);
            view.setText(couponBean.getBackMoney(couponBean));
            view.setPadding(4, 2, 4, 2);
            view.setTextColor(Color.WHITE);
            view.setTextSize(12);
            view.setBackgroundResource(R.color.color_e3294d);
            mCouponFloatLayout.addView(view);
        }
    }

    /**
     * 显示规格选择
     */
    public void onSpecOptionChosen(int type, String buyType) {
        // The buy mode is set before branching, so the dialog gets it whichever path follows.
        // While isShowSpec is true, spec options are fetched and handled by GoodsSpecCallback;
        // once showSpecOption or showSpecText has cleared the flag, later taps open the dialog
        // directly without another request.
        specDialog.setBuyParams(type, buyType);

        GoodsDetailBean temp_good = goodsDetail;
        if (temp_good.isShowSpec) {
            ShopApi.loadGoodsPicker(temp_good.id, new GoodsSpecCallback(this, this));
        } else {
            specDialog.showDialog(getSupportFragmentManager());
        }
    }

    public void showSpecOption(GoodsSpecBean.OptionsBean optionsBean) {
        // Both prices get a "￥" prefix here, while showSpecText takes the market price text from
        // getMarketPrice as returned.
        mMarketprice.setText("￥" + optionsBean.marketprice);
        mProductprice.setText("￥" + optionsBean.productprice);
        tvSpecText.setText(optionsBean.title);

        if (goodsDetail != null) {
            this.goodsDetail.isShowSpec = false;
        }
    }

    public void showSpecText(String title) {
        if (goodsDetail != null) {
            mMarketprice.setText(goodsDetail.getMarketPrice());
            mProductprice.setText("￥" + goodsDetail.productprice);
            tvSpecText.setText(title);

            this.goodsDetail.isShowSpec = false;
        }
    }

    /**
     * Despite its name, this adds the item to the cart with its option, the selected gift id and
     * the quantity, and the response goes to GoodsResponseCallback. The login check happens
     * earlier, in addCart.
     */
    public void createOrder(GoodsBean goods) {
        if (goods != null) {
            ShopApi.addToCart(goods.id, goods.option_id, selectedGiftId, goods.buynumber,
                    new GoodsResponseCallback(this, this));
        }
    }

    public void onGiftSelected(GoodsGiftsBean gift) {
        // The stored id is what confirmOrder checks and what both order paths send.
        selectedGiftId = gift.id;
        tvGiftsText.setText(gift.title);
    }
}
