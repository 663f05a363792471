/*
 * Shows each goods parameter as one row of the layout passed in: the title goes into tv_title and
 * the value into tv_value, both as given, with no click handling.
 */
package com.lk.beautybuy.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

/**
 * One goods parameter: its name and value.
 */
class ParamsAdapter extends BaseQuickAdapter<GoodsDetailBean.ParamsBean, BaseViewHolder> {
    final GoodsParamsDialog dialog;

    ParamsAdapter(GoodsParamsDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ParamsBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_value, item.value);
    }
}
