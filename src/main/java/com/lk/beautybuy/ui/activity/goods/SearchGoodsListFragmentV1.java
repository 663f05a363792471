/*
 * Shows search results for a keyword as a pageable goods list that can be re-sorted and switched
 * between a grid and a list. Each tap on a sort header recolours the three headers, updates
 * sortField and sortOrder, and calls onRefresh. loadData then sends pageIndex, keyword and both
 * sort values to ShopApi.getGoodsList. A RefreshEvent from EventBus swaps in a new keyword and
 * keeps the chosen sort. initView reads the adapter that createAdapter stores, and it registers
 * with EventBus until onDestroy unregisters.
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
import com.lk.beautybuy.ui.adapter.SearchGoodsListAdapter;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodsListFragmentV1 extends CommonListFragment<HomeGoodsBean.ListBean> {
    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;
    /**
     * Starts as the keyword given to newInstance, is replaced by each RefreshEvent, and is read by
     * every loadData call.
     */
    private String keyword;
    /**
     * Both sort values are null until a header is tapped, so loads before that pass null to
     * getGoodsList; the comprehensive header sets them to empty strings, not null.
     */
    private String sortField;
    private String sortOrder;
    /**
     * Each sales tap flips this flag and picks the order from its old value: starting true, the
     * first tap sends "desc" with icon_daoxu and the second sends "asc" with icon_shunxu. Tapping
     * price in between leaves this flag as it was.
     */
    private boolean salesVolumeAscending = true;
    /**
     * Starts false, so the first price tap sends "asc" and the next sends "desc".
     */
    private boolean priceVolumeAscending = false;
    /**
     * Set only in createAdapter; initView and listToGrid use it, so they must run after it.
     */
    SearchGoodsListAdapter adapter;

    public static SearchGoodsListFragmentV1 newInstance(String keyword) {
        SearchGoodsListFragmentV1 fragment = new SearchGoodsListFragmentV1();
        fragment.keyword = keyword;
        return fragment;
    }


    @OnClick(R.id.tv_comprehensive)
    public void comprehensive(TextView textView) {
        // Restores the default order: highlights this header, greys the other two, resets their
        // arrows to icon_moren and clears both sort values before reloading. The direction flags
        // are kept, so the next sales or price tap carries on from its last direction.
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setDrawableRight(tvSalesVolume, R.mipmap.icon_moren);
        setDrawableRight(tvPriceVolume, R.mipmap.icon_moren);
        sortField = "";
        sortOrder = "";
        onRefresh();
    }

    @OnClick(R.id.tv_price_volume)
    public void priceVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        // Only the tapped header's arrow changes here; the sales header keeps the arrow it last
        // showed.
        sortField = "minprice";
        if (priceVolumeAscending) {
            priceVolumeAscending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            sortOrder = "desc";
        } else {
            priceVolumeAscending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            sortOrder = "asc";
        }
        onRefresh();
    }

    @OnClick(R.id.tv_sales_volume)
    public void salesVolume(TextView textView) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        // Only this header's arrow changes; the price header keeps its last arrow.
        sortField = "salesreal";
        if (salesVolumeAscending) {
            salesVolumeAscending = false;
            setDrawableRight(textView, R.mipmap.icon_daoxu);
            sortOrder = "desc";
        } else {
            salesVolumeAscending = true;
            setDrawableRight(textView, R.mipmap.icon_shunxu);
            sortOrder = "asc";
        }
        onRefresh();
    }


    // Tag "0" means the grid is shown, "1" means the list is shown.
    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView imageView) {
        // The tag is null until initView sets it, so a tap before then throws here; a value other
        // than "0" or "1" matches no case and changes nothing.
        String flag = imageView.getTag(R.id.key_to_tag).toString();
        switch (flag) {
            case "1":
                imageView.setTag(R.id.key_to_tag, "0");
                imageView.setImageResource(R.mipmap.switch_selected);
                // Example: tag "1" becomes "0", the icon becomes switch_selected and a two-column
                // grid replaces the linear layout. Each branch calls toggleItemTypes exactly once,
                // so the adapter stays in step with the tag only if the two start in step.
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
        return R.layout.activity_search_goods_list;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Starts as a two-column grid, which matches the tag "0" that initView sets.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        adapter = new SearchGoodsListAdapter();
        return adapter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // pageIndex comes from CommonListFragment; the callback receives this fragment, its
        // context and isRefresh.
        ShopApi.getGoodsList(pageIndex, keyword, sortField, sortOrder, new SearchGoodsListFragmentV1Callback(this, this.getContext(),isRefresh));

    }

    @Override
    public void initView(ViewFinder finder) {
        // The empty layout is inflated into the RecyclerView's parent and appears when the adapter
        // holds no goods.
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // EventBus rejects registering the same subscriber twice, so this must not run again
        // before onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Sets the tag that listToGrid reads; "0" matches the grid from createLayoutManager.
        ivListToGrid.setTag(R.id.key_to_tag, "0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through the adapter that is passed in; the null check skips a position
        // that has no item.
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (item != null) {
            AppUtils.openGoods(getContext(), item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        keyword = event.getKeyword();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
