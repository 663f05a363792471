/*
 * Shows one category page of the home shop: a vertical goods list under a header that holds a
 * float layout of subcategory buttons. newInstance stores the category id in the arguments. The
 * first fetchData reads it into cateId and loads the subcategories once, and every fetchData then
 * loads a page of goods for the current cateId. Tapping a subcategory replaces cateId and
 * refreshes, so later pages come from that subcategory while the buttons stay as they were.
 */
package com.lk.beautybuy.component.fragment.home;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.ExceptionHandleSubscriber;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.HomeCatBean;
import com.lk.beautybuy.component.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class ShopFragmentV2 extends CommonListFragment<HomeGoodsBean.ListBean> {

    RoundedImageView bannerImage;
    QMUIFloatLayout floatLayout;

    /**
     * The id goes into the arguments under "cate_id", which fetchData reads on its first run.
     */
    public static ShopFragmentV2 newInstance(String cateId) {
        ShopFragmentV2 fragmentV2 = new ShopFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", cateId);
        fragmentV2.setArguments(bundle);
        return fragmentV2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Draws a 0.2-unit line in the line colour between rows.
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f,
                R.color.line);
    }

    /**
     * Called from createAdapter; floatLayout must exist before the subcategory callback fills it.
     */
    public View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.fragment_shop_v2, null);
        bannerImage = headerView.findViewById(R.id.advRoundedImage);
        floatLayout = headerView.findViewById(R.id.floatLayout);
        return headerView;
    }

    @Override
    public void onInitView(CommonViewHolder viewHolder) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean bean = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (bean != null) {
            DensityUtils.openGoods(getContext(), bean);
        }
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        listAdapter = new HomeCateAdapter(this, R.layout.item_home_recommend_v2);
        listAdapter.addHeaderView(createHeaderView());
        return listAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void fetchData(boolean isRefresh) {
        // cateId is empty only before the first fetch, so the subcategories are requested once.
        // After a tap or refresh cateId is set, and the header is not reloaded.
        if (TextUtils.isEmpty(cateId)) {
            cateId = getArguments().getString("cate_id");
            ApiService.getSubCategories(cateId, new ExceptionHandleSubscriber<List<HomeCatBean.ListBean>>(getContext()) {
                @Override
                public void onNext(List<HomeCatBean.ListBean> listBeans) {
                    addCategoryItems(floatLayout, listBeans);
                }
            });
        }

        ApiService.getCateGoods(page, cateId, new ExceptionHandleSubscriber<HomeGoodsBean>(getContext(), isRefresh) {
            @Override
            public void onNext(HomeGoodsBean goodsRecommendBean) {
                // Same paging as the first home page: page 1 clears the old items when the
                // response arrives, an empty page ends load-more, and otherwise page advances by
                // one.
                if (page == 1) {
                    listAdapter.setNewData(null);
                }
                if (goodsRecommendBean.list.size() == 0) {
                    listAdapter.loadMoreEnd();
                } else {
                    listAdapter.addData(goodsRecommendBean.list);
                    listAdapter.loadMoreComplete();
                    page++;
                }
            }
        });
    }

    /**
     * Null until the first fetchData. After that it holds the id from the arguments or the id of
     * the last subcategory tapped.
     */
    private String cateId;

    /**
     * A null list returns at once. An empty list leaves the existing buttons and visibility as
     * they were. Each button is d.e(...) / 5 wide, and button ids are the loop index 0, 1, 2 and
     * so on.
     */
    private void addCategoryItems(QMUIFloatLayout floatLayout, List<HomeCatBean.ListBean> categoryBeans) {
        if(categoryBeans == null){
            return;
        }
        if (categoryBeans.size() > 0) {
            floatLayout.setVisibility(View.VISIBLE);
            floatLayout.removeAllViews();
        }

        for (int i = 0; i < categoryBeans.size(); i++) {
            HomeCatBean.ListBean sub = categoryBeans.get(i);
            View navView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            navView.setId(i);
            ImageView navImg = navView.findViewById(R.id.iv_nav_images);
            GlideImageLoader.loadImage(getContext(), sub.thumb, navImg);
            TextView navText = navView.findViewById(R.id.iv_nav_text);
            navText.setText(sub.name);
            // Switches the goods list to this subcategory; onRefresh reloads it for the new
            // cateId.
            navView.setOnClickListener(v -> {
                cateId = sub.id;
                onRefresh();
            });
            int width = d.e(getContext()) / 5;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            floatLayout.addView(navView, params);
        }
    }

}
