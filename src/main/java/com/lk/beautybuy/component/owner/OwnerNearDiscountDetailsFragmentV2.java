/*
 * Lists a store's goods as a paged list. newInstance() stores the store id, and loadData()
 * requests page nextPage of ApiService.storeGoodsList for that store, handing the result and the
 * load-more flag to V2StoreLoadCallback. Rows use the adapter built by V2StoreAdapterFactory
 * inside a vertical LinearLayoutManager. Tapping a row opens the goods detail for that item's id.
 */
package com.lk.beautybuy.component.owner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.component.owner.bean.OwnerStoreBean;

/**
 * 附近优惠详情v2
 */

public class OwnerNearDiscountDetailsFragmentV2 extends CommonListFragment<OwnerStoreBean.StoreItem> {
    /**
     * Set only through newInstance(); without it, loadData never sends a request.
     */
    private String storeId;

    public static OwnerNearDiscountDetailsFragmentV2 newInstance(String id) {
        OwnerNearDiscountDetailsFragmentV2 fragment = new OwnerNearDiscountDetailsFragmentV2();
        fragment.storeId = id;
        return fragment;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // TextUtils.isEmpty is true for null as well as an empty string, so neither sends a
        // request.
        if (!TextUtils.isEmpty(storeId)) {
            ApiService.storeGoodsList(
                    nextPage,
                    storeId,
                    new V2StoreLoadCallback(OwnerNearDiscountDetailsFragmentV2.this, getContext(), isLoadMore));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for an out-of-range position, which the check
        // below skips.
        OwnerStoreBean.StoreItem item = mAdapter.getItem(position);
        if (item != null) {
            GoodsDetailActivity.start(getContext(), item.id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<OwnerStoreBean.StoreItem, BaseViewHolder> createAdapter() {
        // Each row is inflated from fragment_owner_near_discount_details_v2 by the factory's
        // adapter.
        return new V2StoreAdapterFactory(OwnerNearDiscountDetailsFragmentV2.this,
                R.layout.fragment_owner_near_discount_details_v2);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null, so no divider object is supplied for the list.
        return null;
    }

    @Override
    public void convertView(CommonViewHolder holder) {

    }
}
