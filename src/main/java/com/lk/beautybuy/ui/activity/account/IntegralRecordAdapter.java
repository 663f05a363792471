/*
 * Binds each RecordBean row in the integral detail list. Each row shows the title, a month-day
 * time, and a signed amount whose colour depends on its sign.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class IntegralRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final IntegralActivity activity;

    IntegralRecordAdapter(IntegralActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    /**
     * The addtime string gets "000" appended, which scales the value by 1000 as text before
     * formatting. For example, "1600000000" becomes "1600000000000".
     */
    @Override
    protected void convert( BaseViewHolder viewHolder,  RecordBean bean) {
        // 积分明细页面的列表项信息展示
        viewHolder.setText( R.id.type, bean.getTitle())
                .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(bean.getAddtime() + "000"));

        final AppCompatTextView swtv = viewHolder.getView(R.id.price);

        // 积分数量的自动换色逻辑
        if(bean.getNum().contains("-")){
            // A value that contains '-' anywhere is shown unchanged in color_E9022D.
            swtv.setText(bean.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        }else {
            // Any other value gets a '+' prefix and is shown in price_green. For example, "5" is
            // shown as "+5".
            swtv.setText("+" +bean.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }

}
