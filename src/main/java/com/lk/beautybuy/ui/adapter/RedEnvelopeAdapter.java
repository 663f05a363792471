/*
 * Binds RedEnvelopeBean rows into item_red_envelope views: the description after a hash sign, the
 * bonus money after a label and a yuan sign, and the amount after a count label.
 */
package com.lk.beautybuy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RedEnvelopeBean;

public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeBean, BaseViewHolder> {

    public RedEnvelopeAdapter() {
        super(R.layout.item_red_envelope);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeBean item) {
        helper.setText(R.id.desc, "#" + item.getDescription())
                .setText(R.id.price, "金额:￥" + item.getBonus_money())
                .setText(R.id.num, "数量:" + item.getAmount());
    }
}
