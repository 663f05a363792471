/*
 * Shows a paged grid of goods fetched by keyword or by category, with sort buttons and a toggle
 * between grid and list layouts. Launch extras decide the search: getPageTitle reads them into
 * fields. loadData then sends those fields, the current sort strings and the shared bonus status
 * to the goods API, with a callback that fills the list. Each sort click sets one of the three
 * sort strings, resets the others to empty, updates button colours and arrow icons, and refreshes.
 * Clicking an item opens its details screen.
 */
package com.lk.beautybuy.ui.taoker;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.adapter.TaokerGoodsListAdapter;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

public class TaokerGoodsListActivity
        extends CommonListActivity<TaokerGoodsBean.ListBean> {

    @BindView(R.id.tv_sort_default)
    AppCompatTextView tvSortDefault;
    @BindView(R.id.tv_sort_sales)
    AppCompatTextView tvSortSales;
    @BindView(R.id.tv_sort_price)
    AppCompatTextView tvSortPrice;
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;

    /**
     * Kept as its own field so listToGrid can switch item types; replaced each time getAdapter
     * runs.
     */
    TaokerGoodsListAdapter adapter;

    private String title;
    /**
     * Null unless the matching launch extra was present, and sent to the API as is.
     */
    private String keywords;
    private String typeId;
    /**
     * Sort strings sent to the API; an empty or null value means that sort is not applied, and
     * after any sort click at most one is non-empty.
     */
    private String defaultSort;
    private String priceSort;
    private String salesSort;
    private String typeName;

    /**
     * Launches a keyword search; the keyword also becomes the page title.
     */
    public static void startWithKeywords(Context context, String keywords) {
        Intent intent = new Intent(context, TaokerGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }


    /**
     * Launches a category listing, titled with title and filtered by the category id and name.
     */
    public static void startWithTypeName(Context context, String title, String id, String typeName) {
        Intent intent = new Intent(context, TaokerGoodsListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("typeid", id);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    /**
     * Also loads the search fields from the extras, so it must run before the first loadData.
     */
    @Override
    public String getPageTitle() {
        Bundle extras = getIntent().getExtras();
        // Keyword extras win: when both keywords and title are present, the category fields stay
        // null.
        if (extras.containsKey("keywords")) {
            keywords = extras.getString("keywords");
            return keywords;
        }
        if (extras.containsKey("title")) {
            title = extras.getString("title");
            typeId = extras.getString("typeid");
            typeName = extras.getString("typeName");
            return title;
        }
        // With neither extra, keywords and typeId stay null and the title falls back to the app
        // name.
        return getString(R.string.app_name);
    }

    @Override
    public TaokerGoodsListAdapter getAdapter() {
        adapter = new TaokerGoodsListAdapter();
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taoker_goods_list;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Uses pageSize as the grid's span count; listToGrid recreates the same grid when
        // switching back.
        return new GridLayoutManager(context, pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


    /**
     * Each flag only selects which branch runs on the next click of its button. The two toggle
     * independently, so a price click leaves the sales flag as it was.
     */
    private boolean salesDescending = false;//销量排序
    private boolean priceDescending = false;//价格排序

    /**
     * 销量默认
     */
    @OnClick(R.id.tv_sort_default)
    public void salesDefault(AppCompatTextView textView) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_FF0032));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_666666));
        setDrawableRight(tvSortSales, R.mipmap.icon_moren);
        setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
        // Empty strings clear all sorting so the refresh uses the default order.
        defaultSort = "";
        salesSort = "";
        priceSort = "";
        onRefresh();
    }

    @OnClick(R.id.tv_sort_sales)
    public void salesSales(AppCompatTextView textView) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_FF0032));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_666666));
        // Alternates on each click. The first click takes the else branch and sends "1" with the
        // shunxu icon, the second sends "2" with the daoxu icon, and then the cycle repeats.
        if (salesDescending) {
            salesDescending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
            defaultSort = "";
            salesSort = "2";
            priceSort = "";
        } else {
            salesDescending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
            defaultSort = "";
            salesSort = "1";
            priceSort = "";
        }
        onRefresh();
    }

    @OnClick(R.id.tv_sort_price)
    public void salesPrice(AppCompatTextView textView) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_FF0032));
        // Same alternation as sales: "1" on the first click, "2" on the next. The sales arrow is
        // reset because only one sort is active.
        if (priceDescending) {
            priceDescending = false;
            setDrawableRight(tvSortSales, R.mipmap.icon_moren);
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            defaultSort = "";
            salesSort = "";
            priceSort = "2";
        } else {
            priceDescending = true;
            setDrawableRight(tvSortSales, R.mipmap.icon_moren);
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            defaultSort = "";
            salesSort = "";
            priceSort = "1";
        }
        onRefresh();
    }

    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView iv) {
        // The tag holds "0" while the grid is shown and "1" for the list. initViews must set it
        // first, since toString is called on it here.
        String isType = iv.getTag(R.id.key_to_tag).toString();
        switch (isType) {
            case "0":
                iv.setTag(R.id.key_to_tag, "1");
                iv.setImageResource(R.mipmap.switch_normal);
                // Switching the layout manager alone is not enough; toggleItemTypes lets the
                // adapter change its item layout to match.
                getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                adapter.toggleItemTypes();
                break;
            case "1":
                iv.setTag(R.id.key_to_tag, "0");
                iv.setImageResource(R.mipmap.switch_selected);
                getRecyclerView().setLayoutManager(new GridLayoutManager(context, pageSize));
                adapter.toggleItemTypes();
                break;
            // Any other tag value leaves the layout unchanged.
            default:
                break;
        }


    }

    @Override
    public void loadData(final boolean append) {
        // pageIndex selects the page; the callback receives append so it can either add to the
        // list or replace it.
        ShopApi.getGoods2(pageIndex,// 当前页码
                priceSort,
                salesSort,
                defaultSort,
                keywords,// 关键字
                typeId,// 商品类别ID
                typeName,// 商品类别名称
                PrefKeys.bonusStatus,
                new GoodsListCallback(this, context, append));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast without a type check, and a null item at that position is ignored.
        TaokerGoodsBean.ListBean goodsBean = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if (goodsBean != null) {
            TaokerGoodsDetailsActivity.start(context, goodsBean.num_iid, goodsBean.tk_rate, goodsBean.getType_c());
        }
    }

    @Override
    public void initViews(ViewFinder finder) {
        // The empty view is placed in the RecyclerView's parent so it shows when the list has no
        // items.
        adapter2.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // Starts in grid mode to match getLayoutManager.
        ivListToGrid.setTag(R.id.key_to_tag, "0");
    }

}
