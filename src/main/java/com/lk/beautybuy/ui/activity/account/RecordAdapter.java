/*
 * List adapter for RecordBean rows inside PinBoOutActivity. Each row shows the record title, a
 * formatted time and a signed amount whose color depends on its sign. The activity reference is
 * used only to resolve color resources.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final PinBoOutActivity activity;

    RecordAdapter(PinBoOutActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.type, item.getTitle())
                .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView textView = helper.getView(R.id.price);
        // Any '-' in the amount string counts as negative. Such amounts are shown unchanged in
        // color_E9022D, while others get a '+' prefix in price_green, so "5.00" shows as "+5.00".
        if (item.getNum().contains("-")) {
            textView.setText(item.getNum());
            textView.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        } else {
            textView.setText("+" + item.getNum());
            textView.setTextColor(activity.getResources().getColor(R.color.price_green));
        }

    }
}
