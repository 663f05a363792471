/*
 * Lets the buyer pick one gift in a bottom dialog and request it. The host must be a
 * GoodsDetailActivity, cast on attach. setGifts supplies the list the adapter shows, and tapping a
 * row makes it the only selected one. Confirm sends the chosen gift's id to ShopApi.queryGift with
 * a GiftsPurchaseCallback; with nothing chosen, it does nothing.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品赠品对话框
 */
public class GoodsGiftsDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemClickListener {


    GoodsDetailActivity activity;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<GoodsDetailBean.GiftsBean> gifts;
    private BaseQuickAdapter<GoodsDetailBean.GiftsBean, BaseViewHolder> adapter;

    /**
     * Set only by onItemClick, and null until the first tap.
     */
    private GoodsDetailBean.GiftsBean selectedGift = null;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_gifts;
    }

    @Override
    public void initWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(CommonDialogFragment.AnimInType.BOTTOM);
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        // A host of any other type throws ClassCastException here.
        activity = (GoodsDetailActivity) context;
    }

    @Override
    public void bindView(ViewFinder viewFinder, CommonDialogFragment dialog) {

        this.initRecycler();

    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);

        if (adapter == null) {
            adapter = new GiftsAdapter(this, R.layout.item_goods_gifts);
            adapter.setOnItemClickListener(this);
        }

        mRecyclerView.setAdapter(adapter);

        // Shows whatever setGifts stored, so setGifts must run before the view is bound.
        adapter.setNewData(this.gifts);
    }


    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {

        // With no selection the tap is ignored and the dialog stays open.
        if (this.selectedGift != null) {
            ShopApi.queryGift(selectedGift.gift_id, new GiftsPurchaseCallback(this, this.getContext()));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Single-choice pass over every item. With four gifts and position 2, items 0, 1 and 3 get
        // isSelect false, and item 2 gets true and becomes selectedGift.
        for (int i = 0; i < adapter.getData().size(); i++) {

            GoodsDetailBean.GiftsBean gift = (GoodsDetailBean.GiftsBean) adapter.getItem(i);

            if (i == position) {
                this.selectedGift = gift;
                gift.isSelect = true;
            } else {
                gift.isSelect = false;
            }
        }

        // Redraws every row so both the cleared flag and the new flag show.
        adapter.notifyDataSetChanged();
    }

    public void setGifts(List<GoodsDetailBean.GiftsBean> gifts) {

        // A null list becomes an empty one.
        this.gifts = (gifts == null ? new ArrayList<>() : gifts);
    }

}
