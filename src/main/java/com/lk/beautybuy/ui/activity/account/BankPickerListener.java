/*
 * Writes the bank chosen in the options picker into the withdrawal screen's bank_name field.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * 银行选择
 *
 */
class BankPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final WithdrawActivity activity;

    BankPickerListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3, View view) {
        // Only the first-column index is used, and it must be a valid position in
        // activity.bankList or get() throws.
        this.activity.bank_name.setText(this.activity.bankList.get(i).getBankname());
    }
}
