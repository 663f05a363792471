/*
 * Shows a paged goods list filtered by the search keyword, category, group or brand/origin that
 * the launching intent carries, with sort tabs and a grid/list toggle. A static start method puts
 * the filter into the intent. getTitleText reads it back, stores the filter ids in fields and
 * returns the page title. loadData then sends those fields, the current sort fields and the page
 * index to ShopApi.getGoods. The sort tab handlers change sortType and sortOrder and call
 * onRefresh, while listToGrid swaps the layout manager and the adapter's item type in the same
 * step.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodListAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;

/**
 * 国际商品列表界面
 */
public class GlobalGoodsListActivity extends CommonListActivity<GlobalGoodsBean> {

    /**
     * Sort tabs: the selected tab is tinted color_e3294d and the other two color_999999.
     */
    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;//综合
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;//价格
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;//切换方式
    /**
     * Kept from getAdapter so listToGrid can switch the adapter's item type along with the layout
     * manager.
     */
    GlobalGoodListAdapter goodsAdapter;


    private String groupId;
    private String groupName;

    private String categoryId;
    private String categoryName;
    private String keywords;
    /**
     * Only startByBrand supplies title, brandId and originId. When another start method launched
     * the screen they stay null and go to ShopApi.getGoods as null.
     */
    private String title,brandId,originId;
    /**
     * Sort parameters for ShopApi.getGoods, null until a sort tab is clicked and empty string when
     * cleared. The sales tab sets sortType "1"; the price tab sets sortOrder "1" for ascending or
     * "2" for descending.
     */
    private String sortType, sortOrder;

    /**
     * Checks the extras in a fixed order and the first key found wins: keywords, then title, then
     * categoryName, then groupName. The matching branch also copies that start method's ids into
     * the filter fields. For example startByCategory(ctx, "12", "Skin") leaves categoryId "12" and
     * the title "Skin". With none of these keys the app name is the title and no filter is set.
     */
    @Override
    public String getTitleText() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("keywords")) {
            keywords = bundle.getString("keywords");
            return keywords;
        } else if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            brandId = bundle.getString("brandId");
            categoryId = bundle.getString("categoryId");
            originId=bundle.getString("originId");
            return title;
        } else if (bundle.containsKey("categoryName")) {
            categoryName = bundle.getString("categoryName");
            categoryId = bundle.getString("categoryId");
            return categoryName;
        } else if (bundle.containsKey("groupName")) {
            groupName = bundle.getString("groupName");
            groupId = bundle.getString("groupId");
            return groupName;
        }

        return getString(R.string.app_name);
    }

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("keywords", keyword);
        context.startActivity(intent);
    }

    public static void startByCategory(Context context, String id, String name) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("categoryId", id);
        intent.putExtra("categoryName", name);
        context.startActivity(intent);
    }

    public static void startByGroup(Context context, String id, String name, String from) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("groupId", id);
        intent.putExtra("groupName", name);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Argument order is name, brand id, category id, origin id; the name becomes the page title.
     */
    public static void startByBrand(Context context, String name, String id, String categoryId,String originId) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("brandId", id);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("originId", originId);
        context.startActivity(intent);
    }

    /**
     * Direction of the last price sort, false before any price click, so the first click sorts
     * ascending. Only priceVolume changes it, so it keeps its value across clicks on the other
     * tabs.
     */
    private boolean ascending = false;

    /**
     * Resets the price arrow to the neutral icon and sends both sort parameters as empty strings.
     */
    @OnClick(R.id.tv_comprehensive)
    public void comprehensive(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setDrawableRight(tvPriceVolume, R.mipmap.icon_moren);
        sortType = "";
        sortOrder = "";
        onRefresh();
    }

    @OnClick(R.id.tv_sales_volume)
    public void salesVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setDrawableRight(tvPriceVolume, R.mipmap.icon_moren);
        // Sales order is requested through sortType alone; sortOrder is cleared so no price
        // direction goes with it.
        sortType = "1";
        sortOrder = "";
        onRefresh();
    }

    @OnClick(R.id.tv_price_volume)
    public void priceVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        // Flips on each click. The first click stores true, shows the ascending icon and sends
        // sortOrder "1". The second stores false and sends "2", and the third returns to "1".
        if (ascending) {
            ascending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            sortType = "";
            sortOrder = "2";
        } else {
            ascending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            sortType = "";
            sortOrder = "1";
        }
        onRefresh();
    }

    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView imageView) {
        // The tag holds the current mode: "0" is the two-column grid and "1" the single-column
        // list. initViews must have set it, since a null tag fails on toString. Any tag other than
        // "0" or "1" leaves the view unchanged.
        String tag = imageView.getTag(R.id.key_to_tag).toString();
        switch (tag) {
            case "0":
                imageView.setTag(R.id.key_to_tag, "1");
                imageView.setImageResource(R.mipmap.switch_normal);
                getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                // The item type is toggled in the same step as the layout manager, so each click
                // changes both once and they stay in step.
                goodsAdapter.toggleItemTypes();
                break;
            case "1":
                imageView.setTag(R.id.key_to_tag, "0");
                imageView.setImageResource(R.mipmap.switch_selected);
                getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
                goodsAdapter.toggleItemTypes();
                break;
        }
    }

    @Override
    public void initViews(ViewFinder finder) {
        // layout_empty is shown when the list has no items and is inflated into the RecyclerView's
        // parent.
        adapter2.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // Starts the toggle in grid mode, matching createLayoutManager.
        ivListToGrid.setTag(R.id.key_to_tag, "0");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalGoodsBean bean = (GlobalGoodsBean) adapter.getItem(position);
        // A null item is ignored; otherwise the goods id opens the detail screen.
        if (bean != null) {
            GlobalGoodsDetailActivity.start(this, bean.id);
        }
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> getAdapter() {
        goodsAdapter = new GlobalGoodListAdapter();
        return goodsAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is used.
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two-column grid, the mode that tag "0" stands for in listToGrid.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void loadData(boolean loadMore) {
        // Every filter and sort field goes out as it stands, null or empty included, together with
        // pageIndex. loadMore is handed to GlobalGoodsCallback along with this activity.
        ShopApi.getGoods(pageIndex, keywords, categoryId, groupId, brandId, originId, sortType, sortOrder, new GlobalGoodsCallback(this, context, loadMore));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_global_list;
    }

}
