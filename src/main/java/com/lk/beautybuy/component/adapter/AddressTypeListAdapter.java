/*
 * Fills one row per key/value pair of a virtual-order entry, with key going to tv_card_title and
 * val to tv_card_content. AddressListAdapter creates one of these for each outer row and passes it
 * that entry's list.
 */
package com.lk.beautybuy.component.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.OrderDetailsBean;

public class AddressTypeListAdapter extends BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean.ListBean, BaseViewHolder> {

    public AddressTypeListAdapter() {
        super(R.layout.item_address_type_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrdervirtualBean.ListBean item) {
        helper.setText(R.id.tv_card_title, item.key)
                .setText(R.id.tv_card_content, item.val);
    }
}
