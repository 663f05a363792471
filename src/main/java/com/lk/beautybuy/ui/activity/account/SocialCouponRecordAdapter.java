/*
 * Binds each RecordBean row in the social coupon record list. Each row shows the title, a
 * month-day time, and a signed amount whose colour depends on its sign.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class SocialCouponRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final SocialCouponToPinBoBiActivity activity;

    SocialCouponRecordAdapter(SocialCouponToPinBoBiActivity socialCouponToPinBoBiActivity, int layoutResId) {
        super(layoutResId);
        this.activity=socialCouponToPinBoBiActivity;
    }

    @Override
    protected void convert( BaseViewHolder helper,  RecordBean item) {
      helper.setText( R.id.type,item.getTitle())
              .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView swtv = helper.getView(R.id.price);
        // A value that contains '-' is shown unchanged in color_E9022D. Any other value gets a '+'
        // prefix and price_green, so "12" shows as "+12".
        if(item.getNum().contains("-")){
            swtv.setText(item.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        }else {
            swtv.setText("+" +item.getNum());
            swtv.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
