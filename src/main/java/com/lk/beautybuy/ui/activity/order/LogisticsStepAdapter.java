/*
 * Binds each tracking step in LogisticsActivity's list. The first row (position 0) is styled as
 * the latest step with red text, a red background and the focused arrow; every other row gets gray
 * styling.
 */
package com.lk.beautybuy.ui.activity.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.LogisticsBean;

import java.util.List;

class LogisticsStepAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {
    final LogisticsActivity activity;

    LogisticsStepAdapter(LogisticsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
        // getData() supplies the size that decides the new/old badges and the last row's line.
        // setGone hides a view with GONE when its flag is false, and setVisible uses INVISIBLE,
        // which keeps the space. With three steps, row 0 shows iv_new, hides v_short_line and
        // keeps v_long_line, while row 2 shows iv_old and drops v_long_line. With one step,
        // neither badge appears and its long line is gone.
        List<LogisticsBean.ListBean> data = getData();

        // All three style choices test the same position-0 condition, so color, background and
        // arrow always change together.
        int color = mContext.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_e3294d : R.color.color_333333);
        int drawable_bg = helper.getLayoutPosition() == 0 ?R.drawable.bg_red_ffc9d3:R.drawable.bg_gray_e8e8e8;
        int sanjiao_drawable = helper.getLayoutPosition() == 0 ? R.mipmap.icon_sanjiao_focus : R.mipmap.icon_sanjiao_normal;
        //新 ，老
        helper.setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && data.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_step, color)
                .setTextColor(R.id.tv_date, color)
                .setBackgroundRes(R.id.ll_item_bg, drawable_bg)
                .setImageResource(R.id.iv_sanjiao, sanjiao_drawable)
                .setText(R.id.tv_step, item.step)
                .setText(R.id.tv_date, item.time);

    }
}
