/*
 * Shows the detail page of one goods item whose id arrives as the goods_id extra set by start.
 * initView sets up the top bar buttons and the app-bar listener, then loadGoodsDetail registers
 * the banner click listener and requests the detail through ShopApi with a
 * GoodsDetailDataCallback. goodsBean is the shared state the handlers read: the add-to-cart, buy,
 * comments, banner and share handlers all act on it and skip their action while it is null. The
 * parameter sheet is built around parametAdapter and shown or hidden in the bottom sheet layout.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodsParametAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GlobalGoodsDetailActivity extends BaseActivity implements OnBannerListener {


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.app_bar)
    QMUIAppBarLayout mApp_bar;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout mCollapsingTopBarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView mGoodsTitle;
    @BindView(R.id.tv_marketprice)
    AppCompatTextView mMarketprice;
    @BindView(R.id.tv_memberprice)
    AppCompatTextView mMemberprice;
    @BindView(R.id.tv_brand_name)
    AppCompatTextView mBrandName;
    @BindView(R.id.tv_deliver_city)
    AppCompatTextView mDeliverCity;
    @BindView(R.id.tv_tariff)
    AppCompatTextView mTariff;
    @BindView(R.id.htv_html_content)
    HtmlTextView mHtmlContent;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.rb_recommendmoney)
    QMUIRoundButton rbRecommendmoney;
    @BindView(R.id.rb_createordermoney)
    QMUIRoundButton rbCreateordermoney;
    /**
     * Starts null, and the handlers in this class check it before use.
     */
    GlobalPurchaseBean goodsBean = null;

    GlobalGoodsParametAdapter parametAdapter;
    private View paramsPopupView;
    private RecyclerView parameterList;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_purchase;
    }

    @OnClick({R.id.iv_shopcart, R.id.scroll_top, R.id.tv_add_cart, R.id.tv_promptly_buy, R.id.ll_more_evaluate, R.id.ll_goods_params})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_params:
                toggleParamsSheet();
                break;
            case R.id.scroll_top:
                // The collapsing app bar and the nested scroll view scroll separately, so both are
                // reset to reach the top.
                mApp_bar.setExpanded(true);
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.iv_shopcart:
                //判断是否登录
                if (!AppUtils.checkLogin(context)) {
                    return;
                }
                GlobalCartActivity.start(this);
                break;
            case R.id.tv_add_cart:
                //判断是否登录
                if (!AppUtils.checkLogin(context)) {
                    return;
                }
                if (goodsBean != null)
                    ShopApi.addToCart(goodsBean.id, goodsBean.buyCount, new GoodsDetailStringCallback(this, this));
                break;
            case R.id.tv_promptly_buy:
                //判断是否登录
                if (!AppUtils.checkLogin(context)) {
                    return;
                }
                if (goodsBean != null) {
                    GlobalOrderConfirmActivity.start(this, goodsBean);
                }
                break;
            case R.id.ll_more_evaluate:
                if (goodsBean != null) {
                    // The goods id is copied into the count bean because
                    // GlobalEvaluateActivity.loadData sends commentCountBean.goodsid with each
                    // comment request.
                    goodsBean.comment_count.setGoodsid(goodsBean.id);
                    GlobalEvaluateActivity.start(this, goodsBean.comment_count);
                }

                break;
        }

    }

    /**
     * loadGoodsDetail reads this goods_id extra back to request the detail; without it the request
     * gets a null id.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GlobalGoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    private View createParamsView() {
        // Inflated with the bottom sheet as parent only for layout parameters; attachToRoot false
        // leaves adding it to the sheet to toggleParamsSheet.
        View paramsPopupView = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        AppCompatTextView tvTitle = (AppCompatTextView) paramsPopupView.findViewById(R.id.title);
        tvTitle.setText("产品参数");
        parameterList = (RecyclerView) paramsPopupView.findViewById(R.id.parameter_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parameterList.setLayoutManager(layoutManager);
        // The divider is 0.1 dp converted to pixels, drawn in the line color.
        NormalLLRVDecoration itemDecoration = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 0.1f), R.color.line);
        parameterList.addItemDecoration(itemDecoration);
        // The same parametAdapter instance is set on each newly built list, so its data carries
        // over between openings.
        parameterList.setAdapter(parametAdapter);
        return paramsPopupView;
    }

    private void showShareDialog() {
        ShareUtils.showShareSheet(this, (dialog, view) -> {
            dialog.dismiss();
            // Each share option view must carry an Integer tag: 0 shares to WeChat friends, 1 to
            // WeChat Moments, and any other tag only closes the dialog.
            int tag = (int) view.getTag();
            switch (tag) {
                case 0:
                    if (goodsBean != null)
                        ShareUtils.share(this, Wechat.NAME, goodsBean.skuName, null, goodsBean.shareImage(), goodsBean.goods_url);
                    break;
                //朋友圈
                case 1:
                    if (goodsBean != null)
                        ShareUtils.share(this, WechatMoments.NAME, goodsBean.skuName, null, goodsBean.shareImage(), goodsBean.goods_url);
                    break;
            }
        });
    }

    //商品参数
    private void toggleParamsSheet() {
        // The sheet view is rebuilt on every call, before the branch, whichever branch then runs.
        paramsPopupView = createParamsView();
        if (bottomSheetLayout.c()) {
            bottomSheetLayout.a();
        } else {
            bottomSheetLayout.a(paramsPopupView);
        }
    }

    private void loadGoodsDetail() {
        // The banner listener is set before the request starts, so image taps reach OnBannerClick
        // once images are shown.
        banner.setOnBannerListener(this);
        ShopApi.getGoodsDetail(getIntent().getStringExtra("goods_id"), new GoodsDetailDataCallback(this, this));
    }


    @Override
    public void initView() {
        l.c(this);
        l.b(this);
        // The left icon closes the page and the right icon opens the share sheet.
        mTopBar.a(R.mipmap.icon_title_back, R.id.topbar_goods_detail_l1).setOnClickListener(v -> finish());
        mTopBar.b(R.mipmap.icon_title_share, R.id.topbar_goods_detail_r1).setOnClickListener(v -> showShareDialog());
        mApp_bar.addOnOffsetChangedListener(new ProductDetailAppBarListener(this));
        loadGoodsDetail();
    }

    @Override
    public void OnBannerClick(int position) {
        if (goodsBean != null) {
            // Uses the same download folder as the comments screen's preview builder.
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload");
            // The cast needs mainImages to be an ArrayList at run time; otherwise a
            // ClassCastException is thrown.
            ArrayList<String> img = (ArrayList<String>) goodsBean.mainImages;
            BGAPhotoPreviewActivity.a_2 builder = new BGAPhotoPreviewActivity.a_2(this);
            builder.a(downloadDir);
            builder.a(img);
            builder.a(position);
            startActivity(builder.a());
        }
    }
}
