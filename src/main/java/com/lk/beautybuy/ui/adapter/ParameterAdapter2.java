/*
 * Shows SpecBean entries read-only in item_parameter2 rows, with the key in parameter_name and the
 * value of getType in tv_parameter.
 */
package com.lk.beautybuy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.SpecBean;

public class ParameterAdapter2 extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

    public ParameterAdapter2() {
        super(R.layout.item_parameter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        helper.setText(R.id.parameter_name, item.getKey())
                .setText(R.id.tv_parameter, item.getType());
    }

}
