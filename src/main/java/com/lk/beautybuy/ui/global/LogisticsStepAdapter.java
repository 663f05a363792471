/*
 * Draws one tracking step per row. Position 0 is styled as the latest step in red, and every later
 * row is gray.
 */
package com.lk.beautybuy.ui.global;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.LogisticsBean;

import java.util.List;

class LogisticsStepAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {
    final GlobalLogisticsActivity activity;

    LogisticsStepAdapter(GlobalLogisticsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
        List<LogisticsBean.ListBean> list = getData();
        // With three steps, row 0 gets the red text, the red background and the focus triangle,
        // while rows 1 and 2 get the gray ones.
        int textColor = this.mContext.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_e3294d : R.color.color_333333);
        int backgroundRes = helper.getLayoutPosition() == 0 ? R.drawable.bg_red_ffc9d3 : R.drawable.bg_gray_e8e8e8;
        int triangleRes = helper.getLayoutPosition() == 0 ? R.mipmap.icon_sanjiao_focus : R.mipmap.icon_sanjiao_normal;
        // With three rows, row 0 shows iv_new, rows 1 and 2 show iv_old, and v_long_line is hidden
        // only on row 2, the last. v_short_line is INVISIBLE on row 0, so it keeps its space. A
        // single row hides both iv_new and iv_old.
        helper.setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && list.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && list.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != list.size() - 1)
                .setTextColor(R.id.tv_title, textColor).setTextColor(R.id.tv_date, textColor)
                .setBackgroundRes(R.id.ll_item_bg, backgroundRes).setImageResource(R.id.iv_sanjiao, triangleRes)
                .setText(R.id.tv_title, item.step).setText(R.id.tv_date, item.time);
    }
}
