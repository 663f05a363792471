/*
 * Shows each express entry of an order as two lines, the courier company and the tracking number,
 * each after a fixed label.
 */
package com.lk.beautybuy.component.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.OrderDetailsBean;

import java.util.List;

/**
 * <p>
 * 快递信息
 */
public class ExpressAdapter extends BaseQuickAdapter<OrderDetailsBean.ExpressBean, BaseViewHolder> {
    /**
     * The list may be null and is handed straight to the base adapter with the single row layout.
     */
    public ExpressAdapter(@Nullable List<OrderDetailsBean.ExpressBean> data) {
        super(R.layout.item_order_express, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailsBean.ExpressBean item) {
        baseViewHolder.setText(R.id.tv_expresscom, "快递公司：" + item.expresscom)
                .setText(R.id.tv_expresssn, "快递单号：" + item.expresssn);

    }
}
