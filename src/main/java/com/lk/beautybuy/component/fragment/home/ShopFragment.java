/*
 * Runs the shop home screen: a scrolling tab strip tied to a ViewPager of child fragment pages,
 * plus header buttons for scan, search and cart. onInitView calls initTabs. initTabs attaches an
 * adapter over the shared fragments list and then requests the home categories. When they arrive,
 * addCategories fills that list with one ShopFragmentV1 page followed by one ShopFragmentV2 page
 * per category, adding a tab for each. The scan button starts a capture activity whose result
 * returns through onActivityResult under request code 10001. loadData and onHiddenChanged both
 * show any pending kouling text in a dialog and then clear it, so each text is shown once.
 */
package com.lk.beautybuy.component.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.ExceptionHandleSubscriber;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.CustomCaptureActivity;
import com.lk.beautybuy.component.activity.goods.SearchGoodsActivity;
import com.lk.beautybuy.component.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.bean.CategoryBean;
import com.lk.beautybuy.component.bean.HomeCatBean;
import com.lk.beautybuy.component.dialog.KoulingDialog;
import com.lk.beautybuy.component.dialog.SeckillActivityDialog;
import com.lk.beautybuy.component.dialog.WarmTipDialog;
import com.lk.beautybuy.utils.DensityUtils;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends LazyLoadFragment {

    @BindView(R.id.iv_banner_bg)
    AppCompatImageView mBannerHeadBg;

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Created in initTabs and notified by addCategories after it appends pages; it is null before
     * initTabs runs.
     */
    private SimplePagerAdapter pagerAdapter;
    /**
     * Shared page list behind pagerAdapter; addCategories appends one fragment for every tab it
     * adds, so tab positions and page positions stay in step.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Needs the bound views, so it runs from onInitView. The adapter is created before any request
     * is sent, so the category callback can always notify it.
     */
    private void initTabs() {

        int space = d.a(getContext(), 16);
        // The adapter starts over an empty list, so no page is shown until addCategories has run.
        mContentViewPager.setAdapter(pagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragments));
        mContentViewPager.setCurrentItem(0, false);

        //设置tab属性
        mTabSegment.setHasIndicator(false);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(getContext(), R.color.color_272727));
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        // The same spacing value separates tabs in scroll mode and pads the strip on the left and
        // right.
        mTabSegment.setPadding(space, 0, space, 0);

        ApiService.getHomeCategories(new ExceptionHandleSubscriber<HomeCatBean>(getContext()) {
            @Override
            public void onNext(HomeCatBean homeCatBean) {
                addCategories(homeCatBean);
            }
        });

        ApiService.getCategoryList(new ExceptionHandleSubscriber<List<CategoryBean>>(getContext()) {
            @Override
            public void onNext(List<CategoryBean> categoryBeans) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used by scan. A capture that returns no Intent, or an Intent
        // with no extras, is ignored.
        if (requestCode == 10001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the scanned text, which goes to DensityUtils.handleLink tagged
            // "scan". Type 2 shows a toast saying the QR code has expired and should be refreshed.
            // Any other value does nothing.
            if (bundle.getInt("result_type") == 1) {
                //扫描结果
                String result = bundle.getString("result_string");
                DensityUtils.handleLink(getContext(), result, "scan");

            } else if (bundle.getInt("result_type") == 2) {
                TUIToastUtil.toastShortMessage("二维码已失效，请刷新重试");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) { //当前Fragment是否对用户可见
        // Runs when the fragment becomes visible again, and also when loadData calls it directly.
        if (!hidden) {
            String kouling = DensityUtils.getKouling(getContext());
            if (!TextUtils.isEmpty(kouling)) {
                KoulingDialog koulingDialog = new KoulingDialog();
                koulingDialog.setKoulingText(kouling);
                koulingDialog.show(getFragmentManager());
                // Clearing right after showing means the same text does not reopen the dialog on
                // the next visibility change or load.
                DensityUtils.clearKouling(getContext());
            }

        }
    }

    SeckillActivityDialog seckillDialog;

    @OnClick(R.id.iv_scan)
    public void scan(View view) {
        // The request code must match the one checked in onActivityResult.
        startActivityForResult(new Intent(getContext(), CustomCaptureActivity.class), 10001);
    }

    @OnClick(R.id.tv_search)
    public void search(View view) {
        SearchGoodsActivity.start(getContext());
    }

    @OnClick(R.id.iv_shopcart)
    public void shoppingCart(View view) {
        // The cart opens only when checkLogin returns true; otherwise this handler does nothing
        // further.
        if (DensityUtils.checkLogin(getContext())) {
            ShoppingCartActivity.start(getContext());
        }
    }

    @Override
    protected void loadData() {

        // Reuses the visibility path, so a pending kouling is also shown on the first load and not
        // only after the fragment is shown again.
        onHiddenChanged(false);

        // The check is keyed "isAgreeIn" with false as its second argument; while it yields false,
        // the warm tip dialog is shown on each load.
        if (!com.blankj.utilcode.util.z.a("isAgreeIn", false)) {
            WarmTipDialog warmTipDialog = new WarmTipDialog();
            warmTipDialog.show(getFragmentManager());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onInitView(CommonViewHolder viewHolder) {
        seckillDialog = new SeckillActivityDialog();
        com.qmuiteam.qmui.util.l.b(getActivity());
        // Runs last, after the dialog field is set; it needs the views that
        // ShopFragment_ViewBinding has already assigned.
        initTabs();
    }

    /**
     * Needs pagerAdapter, which initTabs creates before the request is sent. A null bean or list
     * adds only the home page. Index 0 is home and index k is bean.list[k-1]; a second call would append a
     * duplicate set.
     */
    public void addCategories(HomeCatBean bean) {
        fragments.add(ShopFragmentV1.newInstance(mBannerHeadBg));
        mTabSegment.a(new QMUITabSegment.f("首页"));
        if (bean == null || bean.list == null) {
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < bean.list.size(); i++) {
            HomeCatBean.ListBean cMenu = bean.list.get(i);
            fragments.add(ShopFragmentV2.newInstance(cMenu.id));
            mTabSegment.a(new QMUITabSegment.f(cMenu.name));
        }
        pagerAdapter.notifyDataSetChanged();
    }

}
