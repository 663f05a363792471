/*
 * Shows search results for a keyword from the global goods source as a pageable list that can be
 * sorted by sales or price and switched between a grid and a list. Each sort tap sets salesOrder
 * and priceOrder so at most one is non-empty, then calls onRefresh. loadData passes both to
 * ShopApi.getGoods along with the keyword and four fixed empty strings. A RefreshEvent replaces
 * the keyword and reloads. initView needs the adapter from createAdapter and registers with
 * EventBus until onDestroy.
 */
package com.lk.beautybuy.ui.activity.goods;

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
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.global.GlobalGoodsDetailActivity;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodListAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodsListFragmentV3 extends CommonListFragment<GlobalGoodsBean> {
    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;
    /**
     * Initial keyword from newInstance, replaced by each RefreshEvent.
     */
    private String keyword;
    /**
     * Both orders stay null until a header is tapped, so loads before that send null for them.
     */
    private String priceOrder;
    private String salesOrder;
    /**
     * Both flags start false, so the first tap on either header sends "1" with icon_shunxu and the
     * next sends "2" with icon_daoxu.
     */
    private boolean salesAscending = false;
    private boolean priceAscending = false;
    GlobalGoodListAdapter adapter;

    public static SearchGoodsListFragmentV3 newInstance(String keyword) {
        SearchGoodsListFragmentV3 fragment = new SearchGoodsListFragmentV3();
        fragment.keyword = keyword;
        return fragment;
    }


    @OnClick(R.id.tv_comprehensive)
    public void comprehensive(TextView textView) {
        // Highlights this header, resets the other two arrows to icon_moren and clears both orders
        // to empty strings. The direction flags are kept, so a later sort tap continues from its
        // last direction.
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setDrawableRight(tvSalesVolume, R.mipmap.icon_moren);
        setDrawableRight(tvPriceVolume, R.mipmap.icon_moren);
        priceOrder = "";
        salesOrder = "";
        onRefresh();
    }

    @OnClick(R.id.tv_price_volume)
    public void priceVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        // salesOrder is cleared in both branches, so only price is sent. The sales arrow is not
        // reset and keeps its last icon.
        if (priceAscending) {
            priceAscending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            salesOrder = "";
            priceOrder = "2";
        } else {
            priceAscending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            salesOrder = "";
            priceOrder = "1";
        }
        onRefresh();
    }

    @OnClick(R.id.tv_sales_volume)
    public void salesVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        // Mirror of priceVolume: priceOrder is cleared and salesOrder alternates "1", "2", "1" on
        // successive taps. The price arrow keeps its last icon.
        if (salesAscending) {
            salesAscending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            salesOrder = "2";
            priceOrder = "";
        } else {
            salesAscending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            salesOrder = "1";
            priceOrder = "";
        }
        onRefresh();
    }


    // Tag "0" means the grid is shown, "1" means the list is shown.
    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView imageView) {
        // A null tag before initView throws here; any value other than "0" or "1" does nothing.
        String flag = imageView.getTag(R.id.key_to_tag).toString();
        switch (flag) {
            case "1":
                imageView.setTag(R.id.key_to_tag, "0");
                imageView.setImageResource(R.mipmap.switch_selected);
                // Each branch swaps the layout manager and calls toggleItemTypes once, so the
                // adapter follows the tag only if the two start in step.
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
        return R.layout.activity_search_global_list;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Starts as a two-column grid, matching the tag "0" from initView.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> createAdapter() {
        adapter = new GlobalGoodListAdapter();
        return adapter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // salesOrder precedes priceOrder in this call, after the keyword and four fixed empty
        // strings.
        ShopApi.getGoods(pageIndex, keyword, "", "", "", "", salesOrder, priceOrder, new V3LoadCallback(this, this.getContext(), isRefresh));

    }

    @Override
    public void initView(ViewFinder finder) {
        // The empty layout appears in the RecyclerView's parent when the search returns nothing.
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // A second registration before onDestroy is rejected by EventBus, so this must run once
        // per instance.
        EventBus.getDefault().register(this);
        ivListToGrid.setTag(R.id.key_to_tag, "0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips positions without an item; only the item's id is passed to
        // GlobalGoodsDetailActivity.
        GlobalGoodsBean item = (GlobalGoodsBean) adapter.getItem(position);
        if (item != null) {
            GlobalGoodsDetailActivity.start(getContext(), item.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // Only the keyword changes; salesOrder and priceOrder carry into the reload.
        keyword = event.getKeyword();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
