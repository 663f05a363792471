/*
 * Binds each RecordBean row in the TicketOutActivity record list. Each row shows the title, a
 * month-day time, and a signed amount whose colour depends on its sign.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class TicketOutRecordAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RecordBean, com.chad.library.adapter.base.BaseViewHolder> {
    final TicketOutActivity activity;

    TicketOutRecordAdapter( TicketOutActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert( BaseViewHolder helper,  RecordBean item) {
        // Appending "000" scales the addtime text by 1000 before TimeFormatUtils formats it. For
        // example, "1600000000" becomes "1600000000000".
        helper.setText( R.id.type,item.getTitle())
                .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView swtv = helper.getView(R.id.price);
        // A value that contains '-' is shown unchanged in color_E9022D. Any other value gets a '+'
        // prefix and price_green, so "8" shows as "+8".
        if(item.getNum().contains("-")){
            swtv.setText(item.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        }else {
            swtv.setText("+" +item.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
