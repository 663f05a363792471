/*
 * Binds each RecordBean row of the gold record list. A row shows the title, a month-day-time
 * string built from the timestamp, and a signed amount in one of two colors. The activity is held
 * only so its resources can supply those colors.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class GoldRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
  final GoldRecordActivity activity;

  GoldRecordAdapter(GoldRecordActivity activity, int item_record) {
    super(item_record);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder holder, RecordBean bean) {
    // addtime is in seconds; append "000" for milliseconds
    holder.setText(R.id.type, bean.getTitle())
            .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(bean.getAddtime() + "000"));
    AppCompatTextView price = holder.getView(R.id.price);
    // A minus sign anywhere in num marks an outflow, shown as is in color_E9022D. Otherwise a plus
    // is prefixed, so "12.50" becomes "+12.50" in price_green.
    if (bean.getNum().contains("-")) {
      price.setText(bean.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
    } else {
      price.setText("+" + bean.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.price_green));
    }
  }
}
