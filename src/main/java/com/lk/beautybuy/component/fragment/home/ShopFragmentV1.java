/*
 * Shows the first home page: a grid of home goods under a header that holds two banners and five
 * float layouts of ads and recommended goods. fetchData sends a separate request for each header
 * section and one for a page of goods. Each response fills only its own view, so sections appear
 * in whatever order the responses arrive. Page scrolls of advBanner drive onPageScrolled, which
 * blends colours from the loader of banner into the head background passed in by newInstance. A
 * UserInfoEvent on the EventBus triggers onRefresh, and onPageSelected restarts advBanner after
 * each page change while autoScroll is true.
 */
package com.lk.beautybuy.component.fragment.home;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.ExceptionHandleSubscriber;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.adapter.HomeFloatListAdapter;
import com.lk.beautybuy.component.bean.AdvBean;
import com.lk.beautybuy.component.bean.GoodsRecommendBean;
import com.lk.beautybuy.component.bean.HomeGoodsBean;
import com.lk.beautybuy.event.UserInfoEvent;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG1;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShopFragmentV1 extends CommonListFragment<HomeGoodsBean.ListBean> implements ViewPager.OnPageChangeListener {

    /**
     * Set only by newInstance, so it stays null for any instance built another way; onPageScrolled
     * checks for null before painting it.
     */
    AppCompatImageView headBg;
    Banner banner;
    Banner advBanner;
    QMUIFloatLayout floatLayout1;
    QMUIFloatLayout floatLayout2;
    QMUIFloatLayout floatLayout3;
    QMUIFloatLayout floatLayout4;
    QMUIFloatLayout floatLayout5;

    /**
     * Replaced with a new loader on each response to ad list 1. While it is null, onPageScrolled
     * returns before reading colours.
     */
    GlideBannerImageLoaderG1 bannerImageLoader;

    public static ShopFragmentV1 newInstance(AppCompatImageView bg) {
        ShopFragmentV1 fragmentV1 = new ShopFragmentV1();
        fragmentV1.headBg = bg;
        return fragmentV1;
    }

    /**
     * Must run before onInitView, which attaches the page listener to advBanner. It is called from
     * createAdapter, and every fetchData callback writes into the views it finds here.
     */
    public View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_home_top_view, null);
        advBanner = headerView.findViewById(R.id.advBanner);
        banner = headerView.findViewById(R.id.banner);
        floatLayout1 = headerView.findViewById(R.id.floatLayout);
        floatLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
        floatLayout2 = headerView.findViewById(R.id.floatLayout2);
        floatLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        floatLayout3 = headerView.findViewById(R.id.floatLayout3);
        floatLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
        floatLayout4 = headerView.findViewById(R.id.floatLayout4);
        floatLayout4.setGravity(Gravity.CENTER_HORIZONTAL);
        floatLayout5 = headerView.findViewById(R.id.floatLayout5);
        floatLayout5.setGravity(Gravity.CENTER_HORIZONTAL);
        return headerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v1;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The grid gets no item decoration.
        return null;
    }

    @Override
    public void onInitView(CommonViewHolder viewHolder) {
        // Balanced by unregister in onDestroy; onRefreshList receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        advBanner.setOnPageChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Cleared when the lower banner receives one image or none, so onPageSelected stops restarting
     * it. Set back to true when a later response has several images.
     */
    boolean autoScroll = true;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, and that case is skipped.
        HomeGoodsBean.ListBean bean = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (bean != null) {
            DensityUtils.openGoods(getContext(), bean);
        }
    }

    /**
     * Size of the latest response to ad list 1; while it is zero, onPageScrolled skips the blend,
     * which also keeps the modulo below from dividing by zero.
     */
    int bannerCount = 0;// 轮播图数量

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Offsets above 1 are ignored, so the blend ratio passed to blendARGB stays within 0 to 1.
        if (positionOffset > 1) {
            return;
        }
        if (bannerCount == 0 || bannerImageLoader == null) {
            return;
        }
        // Maps the pager position into a colour index. With bannerCount 3: position 0 becomes 3
        // and the next index is 1, position 2 gives 0, and position 4 is clamped to 1 and gives 2.
        // The colours at next and next + 1 are then mixed, fully the first at offset 0 and moving
        // toward the second as the offset rises.
        if (position == 0) {
            position = bannerCount;
        }
        int proPosition = position > bannerCount ? 1 : position;
        int nextPosition = (proPosition + 1) % bannerCount;
        int color = ColorUtils.blendARGB(bannerImageLoader.getVibrantColor(nextPosition), bannerImageLoader.getVibrantColor(nextPosition + 1), positionOffset);
        if (headBg != null) {
            headBg.setBackgroundColor(color);
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Each page change schedules advBanner.start() 200 ms later on the main thread, only while
        // the latest ad list 10 response held more than one image.
        if (autoScroll) {
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            advBanner.start();
                        }
                    });
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Delivered on the main thread; any user info change reloads this page through the base
     * class's onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(UserInfoEvent event) {
        onRefresh();
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        // The header is attached here, so a new set of header views is built each time an adapter
        // is created.
        listAdapter = new HomeIndexAdapter(this, R.layout.item_home_recommend);
        listAdapter.addHeaderView(createHeaderView());
        return listAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // spanCount comes from CommonListFragment.
        return new GridLayoutManager(getContext(), spanCount);
    }

    @Override
    public void fetchData(boolean isRefresh) {

        // Ad list 1 feeds banner. The count and a new loader are stored before the images are set,
        // so onPageScrolled reads colours from the loader of the current images.
        ApiService.getAdvList(1, new ExceptionHandleSubscriber<ArrayList<AdvBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<AdvBean> advBeans) {
                bannerImageLoader = new GlideBannerImageLoaderG1();
                bannerCount = advBeans.size();
                banner.setImages(advBeans)
                        .setBannerAnimation(Transformer.Default)
                        .setImageLoader(bannerImageLoader)
                        .setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The click position indexes the same list given to setImages, so
                                // each image opens its own link.
                                AdvBean itemBean = advBeans.get(position);
                                DensityUtils.handleLink(getContext(), itemBean.link, "banner");
                            }
                        })
                        .start();
            }
        });
        // Ad list 3 fills floatLayout1 with third-width images; lists 4 and 11 fill floatLayout2
        // and floatLayout3 with half-width images.
        ApiService.getAdvList(3, new ExceptionHandleSubscriber<ArrayList<AdvBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<AdvBean> advBeans) {
                addAdvViews(floatLayout1, advBeans);
            }
        });
        ApiService.getAdvList(4, new ExceptionHandleSubscriber<ArrayList<AdvBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<AdvBean> advBeans) {
                addHalfAdvViews(floatLayout2, advBeans);
            }
        });
        // Ad list 10 feeds advBanner with a 3000 ms delay. autoScroll is updated after start(), so
        // later page changes restart the banner only when there are two or more images.
        ApiService.getAdvList(10, new ExceptionHandleSubscriber<ArrayList<AdvBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<AdvBean> advBeans) {
                advBanner.setImages(advBeans).setDelayTime(3000)
                        .setImageLoader(new GlideImageLoader())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                AdvBean itemBean = advBeans.get(position);
                                DensityUtils.handleLink(getContext(), itemBean.link, "banner");
                            }
                        })
                        .setIndicatorGravity(BannerConfig.RIGHT)
                        .start();
                autoScroll = advBeans.size() > 1;
            }
        });

        ApiService.getAdvList(11, new ExceptionHandleSubscriber<ArrayList<AdvBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<AdvBean> advBeans) {
                addHalfAdvViews(floatLayout3, advBeans);
            }
        });

        // Recommendation type 1 builds activity rows in floatLayout4; type 2 builds handpick cards
        // in floatLayout5.
        ApiService.getGoodsRecommend(1, new ExceptionHandleSubscriber<GoodsRecommendBean>(getContext()) {
            @Override
            public void onNext(GoodsRecommendBean goodsRecommendBean) {
                addActivityItems(floatLayout4, goodsRecommendBean);
            }
        });

        ApiService.getGoodsRecommend(2, new ExceptionHandleSubscriber<GoodsRecommendBean>(getContext()) {
            @Override
            public void onNext(GoodsRecommendBean goodsRecommendBean) {
                addHandpickItems(floatLayout5, goodsRecommendBean);
            }
        });

        // page comes from the base class. On page 1 the old items are cleared only when the
        // response arrives, so the previous list stays visible until then.
        ApiService.getHomeGoods(page, new ExceptionHandleSubscriber<HomeGoodsBean>(getContext(), isRefresh) {
            @Override
            public void onNext(HomeGoodsBean goodsRecommendBean) {
                if (page == 1) {
                    listAdapter.setNewData(null);
                }
                // An empty page ends load-more. Otherwise the items are appended and page advances
                // by one, so the next call asks for the following page.
                if (goodsRecommendBean.list.size() == 0) {
                    listAdapter.loadMoreEnd();
                } else {
                    listAdapter.addData(goodsRecommendBean.list);
                    listAdapter.loadMoreComplete();
                    page++;
                }

            }
        });
    }

    /**
     * An empty list leaves the layout's previous children and visibility untouched; a non-empty
     * one replaces every child. Each image is d.e(...) / 3 - 40 wide, so a value of 1080 gives
     * 320, and its height is C.a(160.0F).
     */
    final void addAdvViews(QMUIFloatLayout floatLayout, List<AdvBean> advViews) {

        if (advViews.size() > 0) {
            floatLayout.removeAllViews();
            floatLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < advViews.size(); i++) {
            AdvBean itemBean = advViews.get(i);
            QMUIRadiusImageView imageView = new QMUIRadiusImageView(getContext());
            imageView.setCornerRadius((int) getResources().getDimension(R.dimen.dp_5));
            imageView.setBorderColor(Color.TRANSPARENT);
            imageView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            // The lambda captures this iteration's itemBean, so each image opens its own link
            // tagged "float".
            imageView.setOnClickListener(v -> DensityUtils.handleLink(getContext(), itemBean.link, "float"));
            GlideImageLoader.loadImage(getContext(), itemBean.thumb, imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int width = d.e(getContext()) / 3 - 40;
            int height = com.blankj.utilcode.util.C.a(160.0F);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            floatLayout.addView(imageView, params);
        }
    }

    /**
     * Works like addAdvViews, but each image is d.e(...) / 2 - 40 wide (1080 gives 500) and
     * C.a(80.0F) high.
     */
    private void addHalfAdvViews(QMUIFloatLayout floatLayout, List<AdvBean> advViews) {
        if (advViews.size() > 0) {
            floatLayout.removeAllViews();
            floatLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < advViews.size(); i++) {
            AdvBean itemBean = advViews.get(i);
            QMUIRadiusImageView imageView = new QMUIRadiusImageView(getContext());
            imageView.setCornerRadius((int) getResources().getDimension(R.dimen.dp_5));
            imageView.setBorderColor(Color.TRANSPARENT);
            imageView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            imageView.setOnClickListener(v -> DensityUtils.handleLink(getContext(), itemBean.link, "float"));
            GlideImageLoader.loadImage(getContext(), itemBean.thumb, imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int width = d.e(getContext()) / 2 - 40;
            int height = com.blankj.utilcode.util.C.a(80.0F);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            floatLayout.addView(imageView, params);
        }
    }

    private void addNavItems(QMUIFloatLayout floatLayout, List<AdvBean> navItems) {
        floatLayout.removeAllViews();
        for (int i = 0; i < navItems.size(); i++) {
            AdvBean itemBean = navItems.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            view.setId(i);
            ImageView imageView = view.findViewById(R.id.iv_nav_images);
            GlideImageLoader.loadImage(getContext(), itemBean.thumb, imageView);
            TextView textView = view.findViewById(R.id.iv_nav_text);
            textView.setText(itemBean.advname);
            view.setOnClickListener(v -> DensityUtils.handleLink(getContext(), itemBean.link, "float"));
            int width = d.e(getContext()) / 5;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(view, params);
        }
    }


    /**
     * Each entry becomes a row as wide as d.e(...): a top image that opens the entry's link and a
     * horizontal list of its goods, each opening its own link. An empty response leaves the
     * earlier rows in place.
     */
    private void addActivityItems(QMUIFloatLayout floatLayout, GoodsRecommendBean goodsRecommendBean) {
        if (goodsRecommendBean.list.size() > 0) {
            floatLayout.removeAllViews();
            floatLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < goodsRecommendBean.list.size(); i++) {
            GoodsRecommendBean.ListBean goodsBean = goodsRecommendBean.list.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_activitys, null);
            QMUIRadiusImageView imageView = view.findViewById(R.id.iv_top_thumb);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(v -> DensityUtils.handleLink(getContext(), goodsBean.link, "float"));
            GlideImageLoader.loadImage(getContext(), goodsBean.thumb, imageView);

            RecyclerView listView = view.findViewById(R.id.h_recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            BaseQuickAdapter<GoodsRecommendBean.ListBean.GoodsBean, BaseViewHolder> adapter = new HomeFloatListAdapter();
            // getItem can return null for a position outside the data, and that case is skipped.
            adapter.setOnItemClickListener((quickAdapter, v, position) -> {
                GoodsRecommendBean.ListBean.GoodsBean itemBean = (GoodsRecommendBean.ListBean.GoodsBean) quickAdapter.getItem(position);
                if (itemBean != null) {
                    DensityUtils.handleLink(getContext(), itemBean.link, "float");
                }
            });
            // The goods are in the adapter before it is attached, so the row shows them as soon as
            // it is laid out.
            adapter.addData(goodsBean.goods);
            // Adds an 8-unit transparent gap between horizontal items.
            listView.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8, R.color.transparent));
            listView.setLayoutManager(linearLayoutManager);
            listView.setAdapter(adapter);

            int width = d.e(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(view, params);
        }
    }

    /**
     * Each card shows the entry's image and at most its first two goods, each with a price
     * prefixed by ￥ and a click that opens its link. With one good, the second slot keeps what the
     * layout defines; with none, both slots do. Cards are d.e(...) / 2 - 80 wide.
     */
    private void addHandpickItems(QMUIFloatLayout floatLayout, GoodsRecommendBean goodsRecommendBean) {
        if (goodsRecommendBean.list.size() > 0) {
            floatLayout.removeAllViews();
            floatLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < goodsRecommendBean.list.size(); i++) {
            GoodsRecommendBean.ListBean goodsBean = goodsRecommendBean.list.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_handpick, null);
            AppCompatImageView imageView = view.findViewById(R.id.iv_ad_thumb);
            GlideImageLoader.loadImage(getContext(), goodsBean.thumb, imageView);

            ImageView placeImage1 = view.findViewById(R.id.iv_place_thumb1);
            TextView placeText1 = view.findViewById(R.id.iv_place_price1);
            ImageView placeImage2 = view.findViewById(R.id.iv_place_thumb2);
            TextView placeText2 = view.findViewById(R.id.iv_place_price2);
            if (goodsBean.goods.size() > 0) {
                GlideImageLoader.loadImage(getContext(), goodsBean.goods.get(0).thumb, placeImage1);
                placeImage1.setOnClickListener(v -> DensityUtils.handleLink(getContext(), goodsBean.goods.get(0).link, "float"));
                placeText1.setText("￥" + goodsBean.goods.get(0).price);
                if (goodsBean.goods.size() > 1) {
                    GlideImageLoader.loadImage(getContext(), goodsBean.goods.get(1).thumb, placeImage2);
                    placeImage2.setOnClickListener(v -> DensityUtils.handleLink(getContext(), goodsBean.goods.get(1).link, "float"));
                    placeText2.setText("￥" + goodsBean.goods.get(1).price);
                }
            }

            int width = d.e(getContext()) / 2 - 80;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(view, params);
        }
    }

}
