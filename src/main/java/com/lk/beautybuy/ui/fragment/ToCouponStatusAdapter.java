/*
 * Binds each coupon-exchange log entry into a list row. The row shows the price, a clock time and
 * a slash date taken from the entry's timestamp, and a status label whose text and color depend on
 * the status code.
 */
package com.lk.beautybuy.ui.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.WithdrawDetailBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class ToCouponStatusAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {
    final ToCouponStatusItemFragment fragment;

    ToCouponStatusAdapter(ToCouponStatusItemFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        // Appending "000" multiplies the timestamp string's value by 1000, so a seconds value such
        // as "1600000000" becomes "1600000000000". Both the time and the date are formatted from
        // that same value.
        helper.setText(R.id.price, item.getPrice())
                .setText(R.id.time, TimeFormatUtils.formatClockTime(item.getAddtime() + "000"))
                .setText(R.id.year, TimeFormatUtils.formatSlashDate(item.getAddtime() + "000"));
        TextView status = (AppCompatTextView) helper.getView(R.id.status);
        // Only codes "1" (to be exchanged), "2" (exchanged) and "3" (invalid) set the label. Any
        // other code leaves whatever text and color the reused row view already had.
        switch (item.getStatus()) {
        case "1":
            status.setTextColor(mContext.getResources().getColor(R.color.color_e3294d));
            status.setText("待兑换");
            break;
        case "2":
            status.setTextColor(mContext.getResources().getColor(R.color.color_ff5407));
            status.setText("已兑换");
            break;
        case "3":
            status.setTextColor(mContext.getResources().getColor(R.color.price_green));
            status.setText("无效");
            break;
        }
    }
}
