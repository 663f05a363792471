package com.lk.beautybuy.ui.activity.account;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

/**
 * Renders one record row: title, time and a signed amount (red when it goes out, green with a
 * "+" when it comes in). GoldExchangeAdapter renders the gold records the same way.
 */
class WithdrawalsRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
  final Activity activity;

  WithdrawalsRecordAdapter(Activity activity, int layoutResId) {
    super(layoutResId);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder holder, RecordBean bean) {
    // addtime is in seconds; append "000" for milliseconds
    holder.setText(R.id.type, bean.getTitle())
            .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(bean.getAddtime() + "000"));
    AppCompatTextView price = holder.getView(R.id.price);
    if (bean.getNum().contains("-")) {
      price.setText(bean.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
    } else {
      price.setText("+" + bean.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.price_green));
    }
  }
}
