/*
 * Shows a grid of goods for one category, with a row of sub-category buttons above it. The
 * category id comes from the "cateid" extra written by start. The first loadData reads that extra
 * and requests the category's activity data and the first goods page, and renderCategories fills
 * the float layout with one button per child entry. Tapping a button replaces categoryId and
 * refreshes, so the base list machinery calls loadData again with the new id. Tapping a goods item
 * opens GoodsDetailActivity.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.GoodsActivitysBean;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

/**
 * 商品分类Activity
 */

public class GoodsActivitysActivity extends CommonListActivity<HomeGoodsBean.ListBean> {

    @BindView(R.id.iv_acts_image)
    AppCompatImageView ivActsImage;

    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;

    private String categoryId;

    /**
     * The column count is pageSize, so the grid has as many columns as the page size the base
     * class uses.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, pageSize);
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        return new GoodsActivitysAdapter(this, R.layout.item_home_recommend);
    }

    /**
     * Nothing opens when the adapter yields no item for the tapped position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (item != null) {
            GoodsDetailActivity.start(context, item.id);
        }
    }

    @Override
    public String getTopBarTitle() {
        return getString(R.string.app_name);
    }

    /**
     * The id is stored under "cateid", the key that loadData reads back.
     */
    public static void start(Context context, String categoryId) {
        Intent intent = new Intent(context, GoodsActivitysActivity.class);
        intent.putExtra("cateid", categoryId);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean refresh) {
        // An empty categoryId marks the first load, so the category activity request runs once and
        // later pages and refreshes only fetch goods. If the extra is missing, categoryId stays
        // empty, and every load re-reads the extra and repeats that request.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = getIntent().getStringExtra("cateid");
            ShopApi.getCategoryActivity(categoryId, new GoodsActivitysCallback(this, context));
        }
        ShopApi.getGoodsList(pageIndex, categoryId, new GoodsListCallback(this, context, refresh));
    }

    @Override
    public void showEmptyView(ViewFinder viewFinder) {
        // The empty view is inflated without a parent and attached to adapter2, not created
        // through the viewFinder argument.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter2.setEmptyView(inflate);
    }

    /**
     * A null list returns at once. An empty list neither shows the layout nor removes existing
     * buttons, so earlier buttons stay. A non-empty list first clears the layout, so a second call
     * replaces the buttons instead of appending to them.
     */
    void renderCategories(QMUIFloatLayout floatLayout, List<GoodsActivitysBean.ChildrenActsBean> cateList) {
        if (cateList == null) return;
        if (cateList.size() > 0) {
            floatLayout.setVisibility(View.VISIBLE);
            floatLayout.removeAllViews();
        }

        for (int i = 0; i < cateList.size(); i++) {
            GoodsActivitysBean.ChildrenActsBean cateBean = cateList.get(i);
            View navGroup = LayoutInflater.from(context).inflate(R.layout.view_home_nav, null);
            // Each button's view id is its index in cateList, so ids are 0, 1, 2 and so on.
            navGroup.setId(i);
            ImageView imageView = navGroup.findViewById(R.id.iv_nav_images);
            GlideImageLoader.loadImage(context, cateBean.thumb, imageView);

            TextView textView = navGroup.findViewById(R.id.iv_nav_text);
            textView.setText(cateBean.name);

            final GoodsActivitysBean.ChildrenActsBean finalCateBean = cateBean;
            // The lambda captures finalCateBean, so each button keeps its own entry. Because
            // categoryId is no longer empty afterwards, the refresh fetches goods only and does
            // not repeat the category request.
            navGroup.setOnClickListener(view -> {
                categoryId = finalCateBean.id;
                onRefresh();
            });

            // Each button is one fifth of the value from d.e, using integer division; for example,
            // 1080 gives 216. The height wraps its content.
            int w = d.e(context);
            int w_item = w / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w_item, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(navGroup, layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_activitys;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }
}
