/*
 * Home shop screen. On its lazy load it wires a scrollable tab strip to a view pager, then
 * requests the home categories. Its header buttons start QR scanning, the cart (after a login
 * check) and search. A scan result returns through onActivityResult with request code 10001. Each
 * time the fragment becomes visible, including the first time, it offers any clipboard text in a
 * KoulingDialog.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.CustomCaptureActivity;
import com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity;
import com.lk.beautybuy.ui.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.KoulingDialog;
import com.lk.beautybuy.ui.dialog.WarmTipDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;

public class ShopFragment extends LazyLoadFragment {

    // ------------------- Views ------------------- //

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    @BindView(R.id.iv_banner_bg)
    AppCompatImageView mBannerHeadBg;

    // ------------------- Adapters ------------------- //

    SimplePagerAdapter pagerAdapter;

    // ------------------- Initial Methods ------------------- //

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onLazyLoad(ViewFinder viewFinder) {
        com.qmuiteam.qmui.util.l.b(getActivity());
        setupTabs();
    }

    private void setupTabs() {
        // The same list instance is handed to both the pager adapter and HomeCatCallback, which
        // receives the categories request's reply.
        ArrayList tabCategories = new ArrayList<>();
        // One value serves as both the tab spacing in scroll mode and the strip's left and right
        // padding.
        int space = d.a(getContext(), 16);
        mContentViewPager.setAdapter(
                pagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), tabCategories));
        mContentViewPager.setCurrentItem(0, false);
        mTabSegment.setHasIndicator(false);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        mTabSegment.setDefaultSelectedColor(
                ContextCompat.getColor(getContext(), R.color.color_272727));
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);

        // The categories are requested only after the pager and tab strip are configured, so the
        // callback finds them ready.
        ShopApi.getHomeCategories(new HomeCatCallback(this, getContext(), tabCategories));
    }

    // ------------------- Single-Click Methods ------------------- //

    @OnClick(R.id.iv_scan)
    public void scan(View view) {
        // The request code 10001 must match the check in onActivityResult, or scan results are
        // ignored.
        startActivityForResult(new Intent(getContext(), CustomCaptureActivity.class),
                10001);
    }

    @OnClick(R.id.iv_shopping_cart)
    public void shoppingCart(View view) {
        // When checkLogin returns false, the cart screen is not opened.
        if (AppUtils.checkLogin(getContext())) {
            ShoppingCartActivity.start(getContext());
        }
    }

    @OnClick(R.id.ll_search)
    public void search(View view) {
        SearchGoodsActivity.start(getContext());
    }

    // ------------------- Activity Result ------------------- //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or missing extras ends handling quietly.
        if (requestCode == 10001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A result_type of 1 carries the scanned text, which is routed with the source tag
            // "scan"; 2 shows an expired-code toast; any other type is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                AppUtils.routeByScheme(getContext(), result, "scan");
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("二维码已失效，请刷新重试");
            }
        }
    }

    // ------------------- Support Methods ------------------- //

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs only when the fragment is shown; empty or null clipboard text opens no dialog.
        if (!hidden) {
            String clipText = AppUtils.getClipboardText(getContext());
            if (!TextUtils.isEmpty(clipText)) {
                KoulingDialog koulingDialog = new KoulingDialog();
                koulingDialog.setKeyword(clipText);
                koulingDialog.showDialog(getFragmentManager());
                // Clearing the clipboard after showing the dialog keeps the same text from being
                // offered again on the next show.
                AppUtils.clearClipboard(getContext());
            }
        }
    }

    @Override
    protected void onFirstShow() {
        // Hidden-change callbacks do not cover the first display, so the clipboard check is run
        // here directly.
        onHiddenChanged(false);
        // WarmTipDialog is shown unless the lookup for key isAgreeIn, with default false, returns
        // true.
        if (!com.blankj.utilcode.util.z.a("isAgreeIn", false)) {
            WarmTipDialog warmTipDialog = new WarmTipDialog();
            warmTipDialog.showDialog(getFragmentManager());
        }
    }
}
