/*
 * Renders each withdrawal record into a row. The title and formatted time go to their text views,
 * and the amount is shown unchanged in red when it contains a minus sign, or in green with a
 * leading plus otherwise.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

class PinBoWithdrawRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * Used only to reach resources for the amount colours.
     */
    final PinBoWithdrawActivity activity;

    PinBoWithdrawRecordAdapter(PinBoWithdrawActivity pinBoWithdrawActivity, int i) {
        super(i);
        this.activity = pinBoWithdrawActivity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordBean recordBean) {
        // addtime is in seconds; append "000" to get milliseconds
        baseViewHolder.setText(R.id.type, recordBean.getTitle()).setText(R.id.time, TimeFormatUtils.formatMonthDayTime(recordBean.getAddtime() + "000"));
        AppCompatTextView appCompatTextView = (AppCompatTextView) baseViewHolder.getView(R.id.price);
        // A minus sign anywhere in the text counts as negative: "-5" stays "-5" in red, while "5"
        // becomes "+5" in green.
        if (recordBean.getNum().contains("-")) {
            appCompatTextView.setText(recordBean.getNum());
            appCompatTextView.setTextColor(this.activity.getResources().getColor(R.color.color_E9022D));
            // Returns early so the green branch below does not overwrite the red text and colour.
            return;
        }
        appCompatTextView.setText("+" + recordBean.getNum());
        appCompatTextView.setTextColor(this.activity.getResources().getColor(R.color.price_green));
    }
}
