/*
 * Shows the user's collected goods as a paged vertical list by overriding the hooks of
 * CommonListActivity. Each loadData call requests the page at pageIndex and hands the result to a
 * CollectDataCallback along with the refresh flag. Tapping a row opens TaokerGoodsDetailsActivity
 * for that item.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

/**
 * 淘客 - 商品收藏 页
 */
public class TaokerCollectActivity extends CommonListActivity<TaokerGoodsBean.ListBean> {

    /**
     * Launches the screen with no extras, because the list is fetched by page number alone.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TaokerCollectActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }

    @Override
    public void onInit(ViewFinder finder) {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        // Rows reuse the item_taoker_home_list layout rather than a layout of their own.
        return new TaokerCollectAdapter(this, R.layout.item_taoker_home_list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base handler runs first. The item is then read back from the adapter, and a null
        // item for a position outside the data is ignored.
        super.onItemClick(adapter, view, position);
        final TaokerGoodsBean.ListBean listBean = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        // The item's num_iid, tk_rate and type_c become the goodsid, tk_rate and type_c extras
        // that the details screen sends in its request.
        if (listBean != null)
            TaokerGoodsDetailsActivity.start(context, listBean.num_iid, listBean.tk_rate, listBean.getType_c());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // pageIndex is the inherited page counter. isRefresh is carried into the callback so a
        // reload can be told apart from an appended page.
        ShopApi.getCollectList(pageIndex, new CollectDataCallback(this, context, isRefresh));
    }
}
