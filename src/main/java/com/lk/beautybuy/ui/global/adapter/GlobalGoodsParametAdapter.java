/*
 * Shows a product's attributes in the goods-detail parameters list, one row per key/value pair.
 */
package com.lk.beautybuy.ui.global.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;

public class GlobalGoodsParametAdapter extends BaseQuickAdapter<GlobalPurchaseBean.AttrsBean, BaseViewHolder> {

    public GlobalGoodsParametAdapter() {
        super(R.layout.item_parameter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalPurchaseBean.AttrsBean item) {
        // key and val are shown as given, with no formatting.
        helper.setText(R.id.parameter_name, item.key)
              .setText(R.id.tv_parameter, item.val);

    }
}
