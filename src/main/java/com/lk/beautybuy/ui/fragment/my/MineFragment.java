/*
 * Builds the account page with the profile, order shortcuts, banner row and two link grids. After
 * ButterKnife binds the views, initView registers for EventBus events and wires the banner list,
 * float layouts, refresh listener and scroll listener. lazyLoad sends four requests only when a
 * login token exists; their callbacks write into bannerAdapter, the two float layouts and the
 * profile views. The same load reruns on a RefreshEvent and from RefreshListener. parallaxOffset
 * and scrollOffset are shared with RefreshListener, and both writers set the header translation as
 * parallaxOffset minus scrollOffset.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.activity.account.EditInformationActivity;
import com.lk.beautybuy.ui.activity.center.MyQrCodeActivity;
import com.lk.beautybuy.ui.activity.center.SettingActivity;
import com.lk.beautybuy.ui.activity.order.OrderManageActivity;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click, scroll and banner-item listener for its own views; the ButterKnife binding
 * also reaches onClick, setting, understanDetails and EditInfo through its click listeners.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Header image shift caused by the refresh pull; RefreshListener writes it and onScrollChange
     * subtracts scrollOffset from it when setting the translation.
     */
    int parallaxOffset = 0;
    /**
     * Scroll part of the header shift, capped at maxParallaxHeight. RefreshListener subtracts it
     * too, so pulling while scrolled keeps both shifts.
     */
    int scrollOffset = 0;
    @BindView(R.id.parallax)
    ImageView mParallax;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.tv_username)
    AppCompatTextView tv_username;
    @BindView(R.id.tv_user_desc)
    AppCompatTextView tv_user_desc;
    @BindView(R.id.ll_market_layout)
    LinearLayout mMarketLayout;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;
    @BindView(R.id.ll_other_layout)
    LinearLayout mOtherLayout;
    @BindView(R.id.floatLayout2)
    QMUIFloatLayout mFloatLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Scroll position from the previous onScrollChange call; it decides whether the current call
     * still moves the header image.
     */
    private int lastScrollY = 0;
    /**
     * Cap on the scroll distance the header image follows, computed once when the fragment is
     * created.
     */
    private int maxParallaxHeight = com.scwang.smartrefresh.layout.c.c_2.a(200.0F);
    /**
     * Created with the fragment and package-visible, because BannerListCallback writes the banner
     * list into it directly.
     */
    BaseQuickAdapter<AdvBean, BaseViewHolder> bannerAdapter = new BannerAdapter(R.layout.item_imageview);
    /**
     * Handed to mRefreshLayout in initView; it reruns lazyLoad and moves the header image while
     * the header is pulled.
     */
    public com.scwang.smartrefresh.layout.b.g refreshListener = new RefreshListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick(R.id.setting)
    public void setting() {
        SettingActivity.launch(getContext());
    }

    @OnClick(R.id.cl_understan_details)
    public void understanDetails() {
        // signUrlKey is set by UserInfoCallback, so where this goes depends on the member info
        // having loaded.
        AppUtils.routeByScheme(getContext(), PrefKeys.signUrlKey, "web");
    }

    @OnClick(R.id.iv_avatar)
    public void EditInfo() {
        EditInformationActivity.start(getContext());
    }

    @OnClick({R.id.iv_open_shop, R.id.vip_layout, R.id.live_layout, R.id
            .cl_dingdanguanli, R.id.account_layout, R.id.tv_all_order, R.id
            .tv_user_qrcode, R.id.cl_shangpingguanli})
    @Override
    public void onClick(View v) {
        // Each bound id maps to one destination. Four ids open OrderManageActivity at tabs 3, 1, 2
        // and 4, tv_all_order opens it without a tab, and the two shop rows route URLs that
        // UserInfoCallback stored.
        switch (v.getId()) {
            case R.id.iv_open_shop:
                OrderManageActivity.startWithTab(getContext(), 3);
                break;
            case R.id.vip_layout:
                OrderManageActivity.startWithTab(getContext(), 1);
                break;
            case R.id.live_layout:
                OrderManageActivity.startWithTab(getContext(), 2);
                break;
            case R.id.tv_all_order:
                OrderManageActivity.start(getContext());
                break;
            case R.id.account_layout:
                OrderManageActivity.startWithTab(getContext(), 4);
                break;
            case R.id.tv_user_qrcode:
                MyQrCodeActivity.launch(getContext());
                break;
            case R.id.cl_shangpingguanli:
                AppUtils.routeByScheme(getContext(), PrefKeys.shopGoodsUrlKey, "web");
                break;
            case R.id.cl_dingdanguanli:
                AppUtils.routeByScheme(getContext(), PrefKeys.shopOrderUrlKey, "web");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the event bus stops delivering RefreshEvent
        // to a destroyed fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check skips routing when no bean is found at the tapped position.
        AdvBean advBean = bannerAdapter.getItem(position);
        if (advBean != null) {
            AppUtils.routeByScheme(getContext(), advBean.link, "banner");
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The header image follows the scroll only within the first maxParallaxHeight pixels
        if (lastScrollY < maxParallaxHeight) {
            // Example with a cap of 600 and no pull: scrollY 150 moves the image up by 150, and
            // scrollY 900 is clamped to 600.
            scrollY = Math.min(maxParallaxHeight, scrollY);
            // Stored in a field so RefreshListener can subtract the same scroll shift while the
            // header is pulled.
            scrollOffset = (scrollY <= maxParallaxHeight) ? scrollY : maxParallaxHeight;
            mParallax.setTranslationY(parallaxOffset - scrollOffset);
        }
        // The check above reads this on the next call. After a call reaches the cap, lastScrollY
        // equals the cap and the next call leaves the image alone; the image follows again once a
        // call has recorded a position below the cap.
        lastScrollY = scrollY;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(RefreshEvent event) {
        // Each posted event reruns the whole load on the main thread, token check included.
        lazyLoad();
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation plus the transparent item decoration places the banners in a
        // single row with gaps between them.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8.0F, R.color.transparent));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(bannerAdapter);
        // Banner taps reach onItemClick, which routes the tapped bean's link with the "banner"
        // tag.
        bannerAdapter.setOnItemClickListener(this);
        mFloatLayout.setGravity(Gravity.LEFT);
        mFloatLayout2.setGravity(Gravity.LEFT);
        mRefreshLayout.a(refreshListener);
        mScrollView.setOnScrollChangeListener(this);
    }


    @Override
    public void lazyLoad() {
        // Without a stored token nothing is requested, and the views keep what they already show.
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            // The four requests are independent; each callback updates only its own part of the
            // page, so they do not rely on each other's order.
            ShopApi.getMemberInfo(new UserInfoCallback(this, getContext()));
            // The numeric argument selects the slideshow group: 12, 13 and 14 feed the banner row,
            // the market layout and the other layout.
            ShopApi.getSlideshow(12, new BannerListCallback(this, getContext()));
            ShopApi.getSlideshow(13, new MarketListCallback(this, getContext()));
            ShopApi.getSlideshow(14, new OtherListCallback(this, getContext()));
        }
    }

    /**
     * Rebuilds the other-items grid. An empty list hides mOtherLayout and returns without
     * clearing, so the old cells stay inside the hidden section. Otherwise every child is removed
     * and one cell is inflated per bean. size() is called without a null check; OtherListCallback
     * passes only non-null lists.
     */
    final void renderOtherItems(QMUIFloatLayout parent, List<AdvBean> items) {
        if (items.size() <= 0) {
            mOtherLayout.setVisibility(View.GONE);
            return;
        }
        mOtherLayout.setVisibility(View.VISIBLE);
        parent.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final AdvBean item = items.get(i);
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_item, null);
            // Child ids are the list positions 0 to n-1, reassigned on every rebuild.
            v.setId(i);
            AppCompatImageView imageView = v.findViewById(R.id.iv_item_images);
            GlideImageLoader.loadImage(getContext(), item.thumb, imageView);
            AppCompatTextView tvItem = v.findViewById(R.id.tv_item_text);
            tvItem.setText(item.advname);
            // item is captured per iteration, so each cell routes its own link with the "float"
            // tag.
            v.setOnClickListener(view -> AppUtils.routeByScheme(getContext(), item.link, "float"));
            // Each cell's width is one fifth of the helper's result, and its height wraps the
            // content.
            int widthSpec = com.qmuiteam.qmui.util.d.e(getContext()) / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(v, layoutParams);
        }
    }

    /**
     * Builds the grid the same way as renderOtherItems but toggles mMarketLayout;
     * MarketListCallback supplies mFloatLayout and filters out null lists.
     */
    void renderMarketItems(QMUIFloatLayout parent, List<AdvBean> items) {
        if (items.size() <= 0) {
            mMarketLayout.setVisibility(View.GONE);
            return;
        }
        mMarketLayout.setVisibility(View.VISIBLE);
        parent.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final AdvBean item = items.get(i);
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_item, null);
            v.setId(i);
            AppCompatImageView imageView = v.findViewById(R.id.iv_item_images);
            GlideImageLoader.loadImage(getContext(), item.thumb, imageView);
            AppCompatTextView tvItem = v.findViewById(R.id.tv_item_text);
            tvItem.setText(item.advname);
            v.setOnClickListener(view -> AppUtils.routeByScheme(getContext(), item.link, "float"));
            int widthSpec = com.qmuiteam.qmui.util.d.e(getContext()) / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(v, layoutParams);
        }
    }
}
