/*
 * Shows a bottom-anchored list of a live room's products. convertView builds the list and its
 * adapter, requests the room's goods, and listens for child-view taps on rows, which open the
 * product detail page for that room. setRoomId must run before the view is built, because the
 * request reads roomId there, and an unset id goes out as an empty string.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

/**
 * 直播商品弹出框
 */
public class TCLiveGoodsDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    boolean showAll = false;
    /**
     * Null until convertView runs and replaced on each run, so a tap always reads the adapter that
     * the RecyclerView currently shows.
     */
    BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> adapter;
    private String roomId = "";

    @Override
    public void configureWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);

    }

    /**
     * Passes this dialog and the row layout to GoodsAdapter, and a subclass can override it to
     * supply another adapter.
     */
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new GoodsAdapter(this, R.layout.item_store_goods);
    }

    @Override
    public void convertView(ViewFinder finder, final CommonDialogFragment dialog) {

        RecyclerView recyclerView = (RecyclerView) finder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The field and the RecyclerView receive the same adapter object, which onItemChildClick
        // depends on when it reads rows through the field.
        recyclerView.setAdapter(adapter = createAdapter());
        adapter.setOnItemChildClickListener(this);
        // The second argument is sent as an empty string, and the results arrive later in
        // GoodsDataCallback.
        ShopApi.loadLiveParams(roomId, "", new GoodsDataCallback(this, getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_goods;
    }


    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for an out-of-range position, and the check below then skips
        // navigation.
        HomeGoodsBean.ListBean bean = this.adapter.getItem(position);
        if (bean != null) {
            GoodsDetailActivity.startWithRoom(getContext(), bean.id, bean.roomid);
        }
    }

}
