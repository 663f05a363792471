/*
 * Shows one row per OrderDetailsBean.ExpressBean from the list given to the constructor, writing
 * the courier company and the tracking number into item_order_express, each after a fixed label,
 * so a null field appears as the text null after its label.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<OrderDetailsBean.ExpressBean, BaseViewHolder> {

    public ExpressAdapter(@Nullable List<OrderDetailsBean.ExpressBean> data) {
        super(R.layout.item_order_express, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ExpressBean item) {
        helper.setText(R.id.tv_expresscom, "快递公司：" + item.expresscom)
                .setText(R.id.tv_expresssn, "快递单号：" + item.expresssn);
    }

}
