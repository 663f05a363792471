/*
 * Shows a goods item's qualifying conditions in a bottom dialog: a free-text row, an integral-text
 * row and a list of enoughs entries, all taken from the GoodsDetailBean passed to setGoodsDetail.
 * bindView first attaches the list adapter, then fills the two text rows and hides any row whose
 * text is empty. Without a detail, the list gets no data and both rows keep their layout defaults.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

/**
 * 商品满足条件对话框
 */
public class GoodsEnoughsDialog extends CommonDialogFragment {


    @BindView(R.id.ll_free_layout)
    LinearLayout llFreeLayout;
    @BindView(R.id.tv_free_text)
    AppCompatTextView tvFreeText;
    @BindView(R.id.ll_integral_layout)
    LinearLayout llIntegralLayout;
    @BindView(R.id.tv_integral_text)
    AppCompatTextView tvIntegralText;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Stays null until setGoodsDetail runs, and it must be set before the view is bound for any
     * content to show.
     */
    private GoodsDetailBean goodsDetail = null;
    private BaseQuickAdapter<GoodsDetailBean.EnoughsBean, BaseViewHolder> enoughsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_enoughs;
    }

    @Override
    public void initWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(CommonDialogFragment.AnimInType.BOTTOM);
    }

    @Override
    public void bindView(ViewFinder viewFinder, CommonDialogFragment dialog) {

        // Runs before the null check, so the list always has a layout manager and an adapter, even
        // with no detail.
        this.initRecycler();

        if (goodsDetail != null) {

            String freeText = goodsDetail.getFreeText();
            if (!TextUtils.isEmpty(freeText)) {
                tvFreeText.setText(freeText);
            } else {
                // Null or empty text hides the whole row, label included.
                llFreeLayout.setVisibility(View.GONE);
            }

            String integralText = goodsDetail.getIntegralText();
            if (!TextUtils.isEmpty(integralText)) {
                tvIntegralText.setText(integralText);
            } else {
                llIntegralLayout.setVisibility(View.GONE);
            }

        }

    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);

        // The adapter is created once and kept, so a later bind reuses it.
        if (enoughsAdapter == null) {
            enoughsAdapter = new EnoughsAdapter(this, R.layout.item_goods_enoughs);
        }

        mRecyclerView.setAdapter(enoughsAdapter);

        if (this.goodsDetail != null) {
            enoughsAdapter.setNewData(this.goodsDetail.enoughs);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        this.dismiss();
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

}
