/*
 * Shows the store's goods in a vertical list and loads pages through ShopApi.getStoreGoods with a
 * LiveGoodsLoadCallback bound to this fragment. Tapping a row flips its ischeck flag, and
 * clearSelection unsets every flag. getSelectedGoods collects the checked rows in list order for
 * the host screen.
 */
package com.lk.beautybuy.ui.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.GoodsSelectEvent;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkable list of store goods. selectedCount tracks how many loaded items have ischeck set.
 * Every change passes a GoodsSelectEvent with the new count to EventBus.getDefault().post.
 */
public class TCLiveGoodsFragment extends CommonListFragment<StoreGoodsBean.ListBean> {
    /**
     * Changes only in onItemClick and clearSelection and is never recounted from the data; for
     * example, checking two rows and then unchecking one leaves 1.
     */
    private int selectedCount = 0;

    public static TCLiveGoodsFragment newInstance() {
        return new TCLiveGoodsFragment();
    }

    public void clearSelection() {
        // Before the adapter exists, nothing is reset and no event is posted.
        if (this.adapter != null) {
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                this.adapter.getData().get(i).ischeck = false;
            }
            selectedCount = 0;
            EventBus.getDefault().post(new GoodsSelectEvent(selectedCount));
            // Redraws all rows so every check mark shows the cleared flags.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list on each call; it is empty when the adapter has not been created or no row
     * is checked.
     */
    public List<StoreGoodsBean.ListBean> getSelectedGoods() {
        List<StoreGoodsBean.ListBean> selectGoods = new ArrayList<>();
        if (this.adapter != null) {
            selectGoods.clear();
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                StoreGoodsBean.ListBean bean = this.adapter.getData().get(i);
                if (bean.ischeck) {
                    selectGoods.add(bean);
                }
            }
        }
        return selectGoods;
    }

    @Override
    public void init(ViewFinder finder) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void loadData(boolean isRefreshing) {
        ShopApi.getStoreGoods(pageIndex, new LiveGoodsLoadCallback(this, getContext(), isRefreshing));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's own adapter field, not the adapter parameter; a null item at
        // this position skips the toggle and posts nothing.
        StoreGoodsBean.ListBean bean = this.adapter.getItem(position);
        if (bean != null) {
            if (bean.ischeck) {
                bean.ischeck = false;
                selectedCount--;
            } else {
                bean.ischeck = true;
                selectedCount++;
            }
            // Posted before the redraw, carrying the count after the toggle.
            EventBus.getDefault().post(new GoodsSelectEvent(selectedCount));
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new LiveGoodsAdapter(this, R.layout.item_store_goods);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f, R.color.line);
    }
}
