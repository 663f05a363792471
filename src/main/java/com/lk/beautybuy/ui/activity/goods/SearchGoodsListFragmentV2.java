/*
 * Shows search results for a keyword within a category as a pageable list that can be sorted by
 * sales or by price and switched between a grid and a list. After any header tap at most one of
 * salesSortOrder and priceSortOrder is non-empty. The tap then calls onRefresh, and loadData
 * passes both orders, keyword and category to ShopApi.getGoods2. A RefreshEvent replaces only the
 * keyword and reloads. initView relies on createAdapter having stored the adapter, and it
 * registers with EventBus until onDestroy.
 */
package com.lk.beautybuy.ui.activity.goods;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.TaokerGoodsDetailsActivity;
import com.lk.beautybuy.ui.taoker.adapter.TaokerGoodsListAdapter;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodsListFragmentV2 extends CommonListFragment<TaokerGoodsBean.ListBean> {
    @BindView(R.id.tv_sort_default)
    AppCompatTextView tvSortDefault;
    @BindView(R.id.tv_sort_sales)
    AppCompatTextView tvSortSales;
    @BindView(R.id.tv_sort_price)
    AppCompatTextView tvSortPrice;
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;
    private String keyword;
    /**
     * Both orders are null until a header is tapped, so loads before that pass null to getGoods2.
     */
    private String salesSortOrder;
    private String priceSortOrder;
    /**
     * Every header sets this to the empty string, so after any tap getGoods2 receives "" for it.
     */
    private String sortField;
    /**
     * Set once by newInstance and passed unchanged to every getGoods2 call; RefreshEvent does not
     * touch it.
     */
    private String category;
    /**
     * Both flags start false, so the first tap on either header sends "1" with icon_shunxu and the
     * second sends "2" with icon_daoxu.
     */
    private boolean salesAscending = false;
    private boolean priceAscending = false;
    TaokerGoodsListAdapter adapter;

    public static SearchGoodsListFragmentV2 newInstance(String keyword, String category) {
        SearchGoodsListFragmentV2 fragment = new SearchGoodsListFragmentV2();
        fragment.keyword = keyword;
        fragment.category = category;
        return fragment;
    }


    @OnClick(R.id.tv_sort_default)
    public void salesDefault(AppCompatTextView textView) {
        // Clears all three sort values to empty strings and resets both arrows to icon_moren. The
        // direction flags are kept, so a later sort tap carries on from its last direction.
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_FF0032));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_666666));
        setDrawableRight(tvSortSales, R.mipmap.icon_moren);
        setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
        sortField = "";
        salesSortOrder = "";
        priceSortOrder = "";
        onRefresh();
    }

    @OnClick(R.id.tv_sort_sales)
    public void salesSales(AppCompatTextView textView) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_FF0032));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_666666));
        // Both branches reset the price arrow and clear priceSortOrder, so only sales is sent.
        // Tapping sales twice sends "1" and then "2", with price "" each time.
        if (salesAscending) {
            salesAscending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
            sortField = "";
            salesSortOrder = "2";
            priceSortOrder = "";
        } else {
            salesAscending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            setDrawableRight(tvSortPrice, R.mipmap.icon_moren);
            sortField = "";
            salesSortOrder = "1";
            priceSortOrder = "";
        }
        onRefresh();
    }

    @OnClick(R.id.tv_sort_price)
    public void salesPrice(AppCompatTextView textView) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_FF0032));
        // Mirrors salesSales: the sales arrow and salesSortOrder are cleared, and priceSortOrder
        // alternates "1", "2", "1" on successive taps.
        if (priceAscending) {
            priceAscending = false;
            setDrawableRight(tvSortSales, R.mipmap.icon_moren);
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            sortField = "";
            salesSortOrder = "";
            priceSortOrder = "2";
        } else {
            priceAscending = true;
            setDrawableRight(tvSortSales, R.mipmap.icon_moren);
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            sortField = "";
            salesSortOrder = "";
            priceSortOrder = "1";
        }
        onRefresh();
    }


    // Tag "0" means the grid is shown, "1" means the list is shown.
    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView imageView) {
        // Same toggle as the other search lists: a null tag before initView throws, an unknown
        // value does nothing, and each branch swaps the layout manager and calls toggleItemTypes
        // once.
        String flag = imageView.getTag(R.id.key_to_tag).toString();
        switch (flag) {
            case "1":
                imageView.setTag(R.id.key_to_tag, "0");
                imageView.setImageResource(R.mipmap.switch_selected);
                getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 2));
                adapter.toggleItemTypes();
                break;
            case "0":
                imageView.setTag(R.id.key_to_tag, "1");
                imageView.setImageResource(R.mipmap.switch_normal);
                getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.toggleItemTypes();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // Every view bound by SearchGoodsListFragmentV2_ViewBinding must exist in this layout.
        return R.layout.activity_taoker_goods_list;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Starts as a grid, which matches the tag "0" set in initView.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        adapter = new TaokerGoodsListAdapter();
        return adapter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The arguments go in this order: price order, sales order, sortField, keyword, two fixed
        // empty strings, then category.
        ShopApi.getGoods2(pageIndex, priceSortOrder, salesSortOrder, sortField, keyword, "", "", category, new V2LoadCallback(this, this.getContext(), isRefresh));

    }

    @Override
    public void initView(ViewFinder finder) {
        // The empty layout appears in the RecyclerView's parent when no goods come back.
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // EventBus rejects a second registration, so this must not run twice before onDestroy.
        EventBus.getDefault().register(this);
        ivListToGrid.setTag(R.id.key_to_tag, "0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped; otherwise num_iid, tk_rate and getType_c() are passed to
        // TaokerGoodsDetailsActivity.start.
        TaokerGoodsBean.ListBean item = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if (item != null) {
            TaokerGoodsDetailsActivity.start(getContext(), item.num_iid, item.tk_rate, item.getType_c());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // Only the keyword changes; category and the current sort values carry into the reload.
        keyword = event.getKeyword();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
