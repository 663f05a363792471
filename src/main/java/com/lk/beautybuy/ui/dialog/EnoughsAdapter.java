/*
 * List adapter for the full-reduction rules of a goods detail: each EnoughsBean fills one row
 * built from the layout id passed in, and its text goes into tv_enoughs_text unchanged.
 */
package com.lk.beautybuy.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

/**
 * One full-reduction rule, e.g. "满100减10".
 */
class EnoughsAdapter extends BaseQuickAdapter<GoodsDetailBean.EnoughsBean, BaseViewHolder> {
    final GoodsEnoughsDialog dialog;

    EnoughsAdapter(GoodsEnoughsDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.EnoughsBean item) {
        helper.setText(R.id.tv_enoughs_text, item.getText());
    }
}
