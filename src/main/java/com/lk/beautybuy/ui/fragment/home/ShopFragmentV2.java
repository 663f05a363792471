/*
 * Category page list fragment: a single-column goods list whose header holds an image and a nav
 * row of subcategories. newInstance stores the category id in the arguments. The first loadData
 * reads it, requests the category header through ShopV2CategoryListener and pages goods for that
 * id through ShopV2HomeGoodsListener. Tapping a nav entry swaps cateId and refreshes, which
 * reloads goods for the new id without fetching the header again.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.HomeCatBean;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class ShopFragmentV2 extends CommonListFragment<HomeGoodsBean.ListBean> {
    /**
     * Empty until the first loadData copies it from the arguments; later replaced by nav taps.
     */
    private String cateId;

    /**
     * Assigned by createHeaderView when the adapter is created.
     */
    RoundedImageView headImage;
    QMUIFloatLayout navLayout;

    /**
     * The id travels in the arguments under "cate_id", which loadData reads back.
     */
    public static ShopFragmentV2 newInstance(String cateId) {
        ShopFragmentV2 fragment = new ShopFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void onBeforeLoad(ViewFinder viewFinder) {

    }

    public View createHeaderView() {
        // The header uses the fragment_shop_v2 layout, while the page itself uses common_list.
        View view = getLayoutInflater().inflate(R.layout.fragment_shop_v2, null);
        headImage = view.findViewById(R.id.advRoundedImage);
        navLayout = view.findViewById(R.id.floatLayout);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        AppUtils.openGoods(getContext(), item);
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        adapter = new ShopV2GoodsAdapter(this, R.layout.item_home_recommend_v2);
        adapter.addHeaderView(createHeaderView());

        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Adds a vertical divider of size .2f in the line color between rows.
        return new CustomItemDecoration(getContext(),
                CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST,
                .2f, R.color.line);
    }

    @Override
    public void loadData(boolean isLoadingMore) {
        // The header request happens only while cateId is empty, so it is skipped after the first
        // load or a nav tap. If the stored argument is itself empty, every load reads it again and
        // repeats the header request.
        if (TextUtils.isEmpty(cateId)) {
            cateId = getArguments().getString("cate_id");
            ShopApi.getHomeCategory(cateId, new ShopV2CategoryListener(this, getContext()));
        }
        // Runs on every load, using pageIndex and isLoadingMore from the base class.
        ShopApi.getGoodsByCategory(pageIndex, cateId,
                new ShopV2HomeGoodsListener(this, getContext(), isLoadingMore));
    }

    /**
     * Null input does nothing, and an empty list keeps whatever the layout showed. Each item gets
     * a fifth of d.e(getContext()), five per row, and its index as view id.
     */
    void fillCatNavItems(QMUIFloatLayout layout, List<HomeCatBean.ListBean> advs) {
        if (advs != null) {
            if (advs.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
            }
            for (int i = 0; i < advs.size(); i++) {
                HomeCatBean.ListBean item = advs.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
                view.setId(i);
                ImageView iv_images = view.findViewById(R.id.iv_nav_images);
                GlideImageLoader.load(getContext(), item.thumb, iv_images);
                TextView textView = view.findViewById(R.id.iv_nav_text);
                textView.setText(item.name);
                // A tap switches the page to the tapped category: cateId becomes item.id and
                // onRefresh reloads goods for it. Because cateId is then non-empty, loadData skips
                // the header request and the nav row stays as it is.
                view.setOnClickListener(v -> {
                    cateId = item.id;
                    onRefresh();
                });
                int itemWidth = d.e(getContext()) / 5;
                layout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

}
