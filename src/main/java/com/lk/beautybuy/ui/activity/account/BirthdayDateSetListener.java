/*
 * Takes the date picked in the birthday dialog and rejects it if it lies after the current moment.
 * Otherwise it formats the date into the activity's birthday field and sends it through
 * updateInfo.
 */
package com.lk.beautybuy.ui.activity.account;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EditInformationActivity activity;
    final Calendar calendar;

    BirthdayDateSetListener(EditInformationActivity editInformationActivity, Calendar calendar) {
        this.activity = editInformationActivity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The DatePicker month is zero-based, matching Calendar.set, and the calendar keeps
        // whatever time of day it already held.
        this.calendar.set(i, i2, i3);
        if (calendar.getTime().getTime() > new Date().getTime()) {
            ToastUtils.showShort("请选择正确的日期");
            return;
        }
        this.activity.birthday = DateFormat.format("yyy-MM-dd", this.calendar).toString();
        this.activity.updateInfo(this.activity.birthday);
    }
}
