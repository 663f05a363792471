/*
 * Shows nearby discounts as a paged list under a header holding an ad banner, a vertical scrolling
 * text row, a float layout of ad entries and a horizontal row of store icons. createAdapter builds
 * the list adapter and attaches the header from createTopView, so the header views are bound
 * before any data arrives. Each loadData call starts four independent requests (two ad lists, the
 * store icons and a page of discounts), each handed to its own observer. Tapping a list item opens
 * the discount details screen.
 */
package com.lk.beautybuy.component.owner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ibooker.ztextviewlib.AutoVerticalScrollTextView;
import cc.ibooker.ztextviewlib.c_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.AdvBean;
import com.lk.beautybuy.component.owner.bean.OwnerNearDiscountBean;
import com.lk.beautybuy.component.owner.bean.OwnerSmallstoreBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;
import com.youth.banner.Banner;

import java.util.List;

public class OwnerNearDiscountFragment extends CommonListFragment<OwnerNearDiscountBean.ListBean> {
    public static OwnerNearDiscountFragment newInstance() {
        return new OwnerNearDiscountFragment();
    }

    QMUIFloatLayout floatLayout;
    Banner bannerView;
    RecyclerView horizontalRecycler;
    c_2 scrollController;
    AutoVerticalScrollTextView verticalScrollText;
    LinearLayout verticalScrollContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 15, R.color.transparent);
    }

    /**
     * Inflated with a null parent so it can later be added as the list adapter's header. The
     * banner, scroll text, float layout and icon row found here are kept in fields that outlive
     * this call.
     */
    public View createTopView() {
        View topView = getLayoutInflater().inflate(R.layout.layout_near_discount_top_view, null);

        bannerView = topView.findViewById(R.id.owner_adv_banner);

        verticalScrollContainer = topView.findViewById(R.id.ll_owner_vertical_scroll);
        verticalScrollText = topView.findViewById(R.id.owner_vertical_scroll);

        floatLayout = topView.findViewById(R.id.owner_float_layout);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecycler = topView.findViewById(R.id.owner_recycler_view);
        horizontalRecycler.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8, R.color.transparent));
        horizontalRecycler.setLayoutManager(manager1);

        // iconAdapter is set by a field initializer, so it already exists when createAdapter calls
        // this method. Its item clicks go to OwnerSmallstoreItemClickListener.
        horizontalRecycler.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new OwnerSmallstoreItemClickListener(this));
        return topView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OwnerNearDiscountBean.ListBean item = listAdapter.getItem(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check means a position outside the list data opens nothing. The details screen
        // takes longitude before latitude, the reverse of the order loadData passes to ApiService.
        OwnerNearDiscountBean.ListBean item = listAdapter.getItem(position);
        if (item != null) {
            OwnerNearDiscountDetailsActivity.start(getContext(), item.id, item.lng, item.lat);
        }
    }

    @Override
    public BaseQuickAdapter<OwnerNearDiscountBean.ListBean, BaseViewHolder> createAdapter() {
        // Assigning the inherited listAdapter matters because onItemClick and onItemChildClick
        // read their items from it.
        listAdapter = new OwnerNearDiscountListAdapter(this, R.layout.item_owner_near_discount);
        listAdapter.addHeaderView(createTopView());
        return listAdapter;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    BaseQuickAdapter<OwnerSmallstoreBean.ExtenItem, BaseViewHolder> iconAdapter = new OwnerSmallstoreAdapter(this, R.layout.item_owner_imageview);

    /**
     * Clearing first makes a repeated call replace the entries rather than append to them. Each
     * entry gets its list index as its view id and opens its item.link with the "float" tag when
     * tapped.
     */
    private void addAdvItems(QMUIFloatLayout floatLayout, List<AdvBean> advList) {
        floatLayout.removeAllViews();
        for (int i = 0; i < advList.size(); i++) {
            AdvBean item = advList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            view.setId(i);
            ImageView imageView = view.findViewById(R.id.iv_nav_images);
            GlideImageLoader.loadImage(getContext(), item.thumb, imageView);
            TextView textView = view.findViewById(R.id.iv_nav_text);
            textView.setText(item.advname);
            view.setOnClickListener(v -> DensityUtils.openLink(getContext(), item.link, "float"));
            // five items per row
            int itemWidth = d.e(getContext()) / 5;
            // Example: a value of 1080 from d.e gives 216-wide entries. These explicit params
            // stand in for the ones the null-parent inflate left out.
            floatLayout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // All four requests run on every call, whatever refresh is. Only the discount list request
        // receives pages and refresh, so the header requests repeat unchanged.
        ApiService.getAdvList(15, new OwnerNearDiscountAdvObserver(this, getContext()));

        ApiService.getAdvList(16, new OwnerNearDiscountBannerObserver(this, getContext()));

        // Both location-based requests read latitude and longitude from LocationUtils at call
        // time, latitude first.
        ApiService.getSmallstore(LocationUtils.getLatitude(), LocationUtils.getLongitude(), new OwnerSmallstoreObserver(this, getContext()));

        ApiService.getNearDiscountList(pages, LocationUtils.getLatitude(), LocationUtils.getLongitude(), new OwnerNearDiscountListObserver(this, getContext(), refresh));
    }

    @Override
    public void initViewHolder(CommonViewHolder holder) {

    }
}
