/*
 * Home page list fragment: a two-column goods grid whose header holds a top banner, a bottom
 * banner and five float layouts. loadData sends one slideshow or recommend request per header
 * section plus a paged goods request. Each request's callback writes into the header fields set by
 * createHeaderView, mostly through the fill methods here. The top banner callback also stores
 * bannerCount and bannerImageLoader, which onPageScrolled and ColorFadeAction read to tint the
 * shared headBgView with colors blended between slides. A RefreshEvent on the EventBus reloads
 * everything; registration happens in onBeforeLoad and is undone in onDestroy.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.C;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.adapter.HomeFloatListAdapter;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.ui.bean.GoodsRecommendBean;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG1;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class ShopFragmentV1 extends CommonListFragment<HomeGoodsBean.ListBean> implements ViewPager.OnPageChangeListener {

    /**
     * Header widgets are assigned by createHeaderView, which createAdapter calls, and later filled
     * by the slideshow and recommend callbacks; they stay null until the adapter exists.
     */
    Banner topBanner;
    Banner bottomBanner;
    QMUIFloatLayout topNavLayout;
    QMUIFloatLayout middleAdLayout;
    QMUIFloatLayout advLayout;
    QMUIFloatLayout activityLayout;
    QMUIFloatLayout handpickLayout;

    /**
     * Number of top banner slides, set by TopBannerCallback; onPageScrolled wraps page positions
     * with it.
     */
    int bannerCount;
    /**
     * Per-slide color source for the top banner, created by TopBannerCallback and read whenever
     * headBgView is tinted.
     */
    GlideBannerImageLoaderG1 bannerImageLoader;

    /**
     * Background view owned by the parent fragment and handed in through newInstance; it may be
     * null, so each write checks it first.
     */
    AppCompatImageView headBgView;

    /**
     * Inflates the header once and caches its widgets in the fields. The float layouts are
     * centered horizontally so rows of fixed-width items sit in the middle.
     */
    public View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.layout_home_top_view, null);
        topBanner = view.findViewById(R.id.advBanner);
        bottomBanner = view.findViewById(R.id.banner);
        topNavLayout = view.findViewById(R.id.floatLayout);
        topNavLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        middleAdLayout = view.findViewById(R.id.floatLayout2);
        middleAdLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        advLayout = view.findViewById(R.id.floatLayout3);
        advLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        activityLayout = view.findViewById(R.id.floatLayout4);
        activityLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        handpickLayout = view.findViewById(R.id.floatLayout5);
        handpickLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onBeforeLoad so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        // Clicks that resolve to no item are ignored.
        if (item == null) {
            return;
        }

        AppUtils.openGoods(getContext(), item);
    }

    /**
     * Blends the vibrant colors of two neighboring slides by the scroll offset and paints
     * headBgView. Position 0 is mapped to bannerCount, and positions past bannerCount are mapped
     * to 1, before next = (position + 1) % bannerCount. With 3 slides: position 0 becomes 3, next
     * is 1, and colors 1 and 2 are blended; position 2 gives next 0, blending 0 and 1; position 4
     * becomes 1, giving next 2 and blending 2 and 3.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset > 1.0f) {
            return;
        }
        int next;
        if (position == 0) {
            position = bannerCount;
        }
        if (position > bannerCount) {
            position = 1;
        }
        next = (position + 1) % bannerCount;
        // Reads bannerImageLoader and bannerCount, both written by TopBannerCallback, so
        // meaningful colors need that response first.
        int color = ColorUtils.blendARGB(bannerImageLoader.getVibrantColor(next), bannerImageLoader.getVibrantColor(next + 1), positionOffset);
        if (headBgView != null) {
            headBgView.setBackgroundColor(color);
        }
    }

    /**
     * Stays true until the first ColorFadeAction runs; until then each page selection schedules
     * another delayed fade.
     */
    boolean colorPending = true;


    @Override
    public void onPageSelected(int position) {
        // The 200 ms timer runs on the computation scheduler but delivers on the main thread, so
        // ColorFadeAction can touch views.
        if (colorPending) {
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ColorFadeAction(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBeforeLoad(ViewFinder viewFinder) {
        // Pairs with the unregister in onDestroy. Listening to topBanner needs topBanner already
        // assigned by createHeaderView through createAdapter.
        EventBus.getDefault().register(this);
        topBanner.setOnPageChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        onRefresh();
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        // Building the header here means every header field exists as soon as the adapter does;
        // the goods adapter also receives this fragment.
        adapter = new ShopV1GoodsAdapter(this, R.layout.item_home_recommend);
        adapter.addHeaderView(createHeaderView());

        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two goods per row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void loadData(boolean isLoadingMore) {
        // Every load, including load-more, requests all header sections again; each slideshow id
        // has its own callback that fills one header widget.
        ShopApi.getSlideshow(1, new TopBannerCallback(this, getContext()));

        ShopApi.getSlideshow(3, new NavLayoutCallback(this, getContext()));

        ShopApi.getSlideshow(4, new BottomBannerCallback(this, getContext()));
        ShopApi.getSlideshow(10, new MiddleAdCallback(this, getContext()));
        ShopApi.getSlideshow(11, new AdvLayoutCallback(this, getContext()));

        // The two recommend requests use listeners that receive this fragment.
        ShopApi.loadRecommend(1
                , new RecommendGoodsListener(this, getContext()));
        ShopApi.loadRecommend(2
                , new SecondRecommendGoodsListener(this, getContext()));


        // Only the goods request is paged: it sends pageIndex from the base class and passes
        // isLoadingMore on to its listener.
        ShopApi.getRecommendedGoods(pageIndex
                , new ShopV1HomeGoodsListener(this, getContext(), isLoadingMore));
    }

    /**
     * Rebuilds the nav row from scratch on each call, so an empty list leaves it empty. Each entry
     * shows its thumb and advname, uses its list index as view id, and routes its link with the
     * "float" tag when tapped. Width is a fifth of d.e(getContext()), so five fit per row; 1080
     * gives 216 each.
     */
    void fillNavItems(QMUIFloatLayout layout, List<AdvBean> advs) {
        layout.removeAllViews();
        for (int i = 0; i < advs.size(); i++) {
            AdvBean item = advs.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            view.setId(i);
            ImageView iv_images = view.findViewById(R.id.iv_nav_images);
            GlideImageLoader.load(getContext(), item.thumb, iv_images);
            TextView textView = view.findViewById(R.id.iv_nav_text);
            textView.setText(item.advname);
            view.setOnClickListener(v -> AppUtils.routeByScheme(getContext(), item.link, "float"));
            int itemWidth = d.e(getContext()) / 5;
            layout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Unlike fillNavItems, an empty list leaves existing views and visibility untouched; only a
     * non-empty list clears and shows the layout. Each ad becomes a rounded, fixed-size image that
     * routes its link when tapped.
     */
    final void fillAdvItems(QMUIFloatLayout layout, List<AdvBean> advs) {
        if (advs.size() > 0) {
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < advs.size(); i++) {
            AdvBean item = advs.get(i);

            QMUIRadiusImageView iv_thumb = new QMUIRadiusImageView(getContext());
            iv_thumb.setCornerRadius((int) getResources().getDimension(R.dimen.dp_5));
            iv_thumb.setBorderColor(0);
            iv_thumb.setBackgroundColor(getResources().getColor(R.color.bg_color));
            iv_thumb.setOnClickListener(v -> {
                AppUtils.routeByScheme(getContext(), item.link, "float");
            });
            GlideImageLoader.load(getContext(), item.thumb, iv_thumb);
            iv_thumb.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width is a third of d.e minus 40 (1080 gives 320); height is C.a(160).
            int itemWidth = d.e(getContext()) / 3 - 40;
            int itemHeight = C.a(160);
            layout.addView(iv_thumb, new ViewGroup.LayoutParams(itemWidth, itemHeight));
        }

    }

    /**
     * Follows the same pattern as fillAdvItems, but with two shorter images per row: width d.e / 2
     * - 40 (1080 gives 500), height C.a(80).
     */
    void fillHalfAdvItems(QMUIFloatLayout layout, List<AdvBean> advs) {
        if (advs.size() > 0) {
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < advs.size(); i++) {
            AdvBean item = advs.get(i);
            QMUIRadiusImageView iv_thumb = new QMUIRadiusImageView(getContext());
            iv_thumb.setCornerRadius((int) getResources().getDimension(R.dimen.dp_5));
            iv_thumb.setBorderColor(0);
            iv_thumb.setBackgroundColor(getResources().getColor(R.color.bg_color));
            iv_thumb.setOnClickListener(v -> {
                AppUtils.routeByScheme(getContext(), item.link, "float");
            });
            GlideImageLoader.load(getContext(), item.thumb, iv_thumb);
            iv_thumb.setScaleType(ImageView.ScaleType.FIT_XY);
            int itemWidth = d.e(getContext()) / 2 - 40;
            int itemHeight = C.a(80);
            layout.addView(iv_thumb, new ViewGroup.LayoutParams(itemWidth, itemHeight));
        }

    }

    /**
     * Builds one card per entry with the entry's image and up to two goods slots. Only goods 0 and
     * 1 are shown; any beyond those are not, and slots without goods keep the layout's defaults.
     * An empty list leaves the layout as it was.
     */
    void fillHandpickItems(QMUIFloatLayout layout, GoodsRecommendBean advs) {
        if (advs.list.size() > 0) {
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < advs.list.size(); i++) {
            GoodsRecommendBean.ListBean item = advs.list.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_handpick, null);
            AppCompatImageView iv_thumb = view.findViewById(R.id.iv_ad_thumb);
            GlideImageLoader.load(getContext(), item.thumb, iv_thumb);

            AppCompatImageView iv_place_thumb1 = view.findViewById(R.id.iv_place_thumb1);
            AppCompatTextView iv_place_price1 = view.findViewById(R.id.iv_place_price1);

            AppCompatImageView iv_place_thumb2 = view.findViewById(R.id.iv_place_thumb2);
            AppCompatTextView iv_place_price2 = view.findViewById(R.id.iv_place_price2);
            if (item.goods.size() > 0) {
                GlideImageLoader.load(getContext(), item.goods.get(0).thumb, iv_place_thumb1);
                // Each lambda reads item.goods at a fixed index when tapped, so the link matches
                // the good loaded into that slot.
                iv_place_thumb1.setOnClickListener(v -> AppUtils.routeByScheme(getContext(), item.goods.get(0).link, "float"));
                // Price text is a fixed symbol followed by the price exactly as received.
                iv_place_price1.setText("\uffe5" + item.goods.get(0).price);
                if (item.goods.size() > 1) {
                    GlideImageLoader.load(getContext(), item.goods.get(1).thumb, iv_place_thumb2);
                    iv_place_thumb2.setOnClickListener(v -> AppUtils.routeByScheme(getContext(), item.goods.get(1).link, "float"));
                    iv_place_price2.setText("\uffe5" + item.goods.get(1).price);
                }
            }

            // Width d.e / 2 - 80, so 1080 gives 460.
            int itemWidth = d.e(getContext()) / 2 - 80;
            layout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds one full-width card per entry: a top image that routes the entry's link, and a
     * horizontal list of its goods. Each RecyclerView is freshly inflated, so each one gets its
     * own adapter, layout manager and decoration.
     */
    void fillActivityItems(QMUIFloatLayout layout, GoodsRecommendBean advs) {
        if (advs.list.size() > 0) {
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < advs.list.size(); i++) {
            GoodsRecommendBean.ListBean item = advs.list.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_activitys, null);
            QMUIRadiusImageView iv_top_thumb = view.findViewById(R.id.iv_top_thumb);
            iv_top_thumb.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_top_thumb.setOnClickListener(v -> AppUtils.routeByScheme(getContext(), item.link, "float"));
            GlideImageLoader.load(getContext(), item.thumb, iv_top_thumb);

            RecyclerView recyclerView = view.findViewById(R.id.h_recyclerView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置 recyclerview 布局方式为横向布局
            BaseQuickAdapter mAdapter = new HomeFloatListAdapter();
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                GoodsRecommendBean.ListBean.GoodsBean bean = (GoodsRecommendBean.ListBean.GoodsBean) adapter.getItem(position);
                // Taps on positions with no item are ignored.
                if (bean != null)
                    AppUtils.routeByScheme(getContext(), bean.link, "float");
            });
            mAdapter.addData(item.goods);
            recyclerView.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8, R.color.transparent));
            recyclerView.setLayoutManager(linearLayoutManager); // 设置 recyclerview 布局方式为横向布局
            recyclerView.setAdapter(mAdapter);

            // Uses the full value of d.e, one card per row.
            int itemWidth = d.e(getContext());
            layout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * headBgView is kept in a plain field, not the arguments bundle, so only instances made here
     * carry it; others leave it null, which the tint code checks for.
     */
    public static ShopFragmentV1 newInstance(AppCompatImageView headBgView) {
        ShopFragmentV1 fragment = new ShopFragmentV1();
        fragment.headBgView = headBgView;
        return fragment;
    }
}
