/*
 * Shows the guest goods home screen: a header with banner and nav icons above a paged grid of
 * goods. The from launch extra, "0" or "1", is stored in PrefKeys.bonusStatus on init and passed
 * with both the index request and each goods page request. Banner and nav clicks route through
 * AppUtils.routeByScheme, and item clicks open the details screen. A favorite event from the event
 * bus updates the last opened item. The activity registers with the event bus in initViews and
 * unregisters in onDestroy.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.FavoriteEvent;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.ui.taoker.bean.TaokerHomeBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaokerHomeActivity
        extends CommonListActivity<TaokerGoodsBean.ListBean>
        implements OnBannerListener {

    /**
     * 标签控件
     */
    QMUIFloatLayout navLayout;
    @BindView(R.id.et_search_kuang)
    AppCompatTextView etSearchKuang;
    @BindView(R.id.et_search_kuang2)
    AppCompatTextView etSearchKuang2;
    @BindView(R.id.tv_back_logo2)
    AppCompatTextView tvBackLogo2;
    @BindView(R.id.tk_banner)
    Banner tkBanner;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;

    /**
     * Index data for banner links and search keywords. While it is null, loadData also requests
     * the index, and banner and search clicks do nothing.
     */
    TaokerHomeBean homeBean = null;

    /**
     * Launching from the home screen passes from "0"; startFromOther passes "1".
     */
    public static void startFromHome(Context context) {
        Intent intent = new Intent(context, TaokerHomeActivity.class);
        intent.putExtra("from", "0");
        context.startActivity(intent);
    }

    public static void startFromOther(Context context) {
        Intent intent = new Intent(context, TaokerHomeActivity.class);
        intent.putExtra("from", "1");
        context.startActivity(intent);
    }

    /**
     * Hides the base header; this layout supplies its own search bar and back buttons.
     */
    @Override
    protected boolean isHeaderVisible() {
        return false;
    }

    /**
     * The goods last opened from the list, so a favorite change made on its details screen can be
     * written back into the same list item.
     */
    private TaokerGoodsBean.ListBean currentGoods = null;

    /**
     * Delivered on the main thread; ignored until an item has been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFavorite(FavoriteEvent event) {
        if (currentGoods != null) {
            currentGoods.setIsfavorite(event.status);
        }
    }


    @Override
    public String getPageTitle() {
        // Empty because the header is hidden.
        return "";
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        // The header view is added before the adapter is returned, so it sits above the goods;
        // createHeaderView also sets navLayout as a side effect.
        adapter2 = new HomeGoodsAdapter(this, R.layout.item_taoker_home_grid);
        adapter2.addHeaderView(createHeaderView());
        return adapter2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taoker_home;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, pageSize);
    }


    public View createHeaderView() {
        // Inflated without a parent, so the root's layout_* attributes from XML are not applied.
        View headerView = getLayoutInflater().inflate(R.layout.activity_taoker_home_item, null);
        navLayout = headerView.findViewById(R.id.floatLayout);
        return headerView;
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void loadData(final boolean append) {
        // The index request is sent on each load until homeBean is set, while a goods page is
        // always requested.
        if (homeBean == null) {
            ShopApi.loadGuestIndex(getIntent().getStringExtra("from"),
                    new HomeDataCallback(this, context));
        }
        // append tells the callback whether to add to the list or replace it.
        ShopApi.loadGuestGoods(pageIndex,
                getIntent().getStringExtra("from"),
                new TaokerHomeListCallback(this, context, append));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentGoods = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if (currentGoods != null) {
            TaokerGoodsDetailsActivity.start(context, currentGoods.num_iid, currentGoods.tk_rate, currentGoods.getType_c());
        }
    }

    @Override
    public void initViews(ViewFinder finder) {
        // Stored in a shared static field, which the goods list screen's loadData also sends as
        // its bonus status.
        PrefKeys.bonusStatus = getIntent().getStringExtra("from");
        tkBanner.setOnBannerListener(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setupAppBarListener();
    }

    private void setupAppBarListener() {
        TaokerHomeAppBarListener listener = new TaokerHomeAppBarListener(this);
        mAppBarLayout.addOnOffsetChangedListener(listener);
    }

    protected boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks before the index data arrives are ignored; position picks which banner link to
        // route.
        if (homeBean != null) {
            AppUtils.routeByScheme(context, homeBean.getAdvLink(position), "banner");
        }
    }

    /**
     * 添加nav图标
     */
    void addNavItems(QMUIFloatLayout navLayout, List<TaokerHomeBean.NavBean> category) {
        // Adds one nav item per category entry, in list order. Nothing clears navLayout first, so
        // each call appends.
        for (int i = 0; i < category.size(); i++) {
            TaokerHomeBean.NavBean item = category.get(i);
            View vNav = LayoutInflater.from(context).inflate(R.layout.view_home_nav, null);
            // Uses the list index as the view id.
            vNav.setId(i);
            ImageView ivNavImages = vNav.findViewById(R.id.iv_nav_images);
            GlideImageLoader.load(context, item.thumb, ivNavImages);
            TextView navTextView = vNav.findViewById(R.id.iv_nav_text);
            navTextView.setText(item.navname);
            // The lambda captures this item's link, so each nav view routes to its own entry.
            vNav.setOnClickListener(view -> {
                AppUtils.routeByScheme(context, item.link, "float");
            });
            // Each item's width is d.e(context) divided by five with integer truncation, and its
            // height wraps its content.
            int width = d.e(context) / 5;
            navLayout.addView(vNav, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * Both back buttons simply close the screen.
     */
    @OnClick({R.id.tv_back_logo2, R.id.tv_back_logo})
    public void backLogo(View v) {
        finish();
    }


    @OnClick({R.id.et_search_kuang, R.id.et_search_kuang2})
    public void gotoSearch(View v) {
        // Search opens only after the index data has loaded, passing its keywords.
        if (homeBean != null) {
            TaokerSearchActivity.start(context, homeBean.keywords);
        }
    }

    @OnClick(R.id.scroll_top)
    public void scrollTop(View v) {
        // Expands the app bar as well as scrolling the list to its first position, so the
        // collapsed header area is shown again.
        mAppBarLayout.setExpanded(true);
        getRecyclerView().scrollToPosition(0);
    }

}
