/*
 * Recomputes the withdraw preview after each edit of the amount field. The fee is the amount times
 * PrefKeys.frozenAmount percent, but never less than PrefKeys.totalWithdraw; it is shown in
 * red_envelope, the remainder goes to actual_arrival, and both are formatted to two decimals.
 */
package com.lk.beautybuy.ui.activity.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lk.beautybuy.api.PrefKeys;

import java.text.DecimalFormat;

/**
 * 根据输入金额计算实际到账金额
 */
class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawActivity activity;

    WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input resets both fields to 0.00; text that is not a number resets them too.
        if (!TextUtils.isEmpty(s.toString())) {
            try {
                Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                this.activity.actual_arrival.setText("0.00");
                this.activity.red_envelope.setText("0.00");
                return;
            }
            DecimalFormat df = new DecimalFormat("#0.00");
            // The fee candidate is the amount times frozenAmount read as a percent, and both
            // PrefKeys values must parse as numbers because this line is outside the try; for
            // example, frozenAmount "10" and amount 100 give a = 10.
            double a = Double.parseDouble(s.toString()) * (Double.parseDouble(PrefKeys.frozenAmount) / 100);
            // Below the floor, the fee becomes totalWithdraw; with totalWithdraw "2", amount 15
            // gives a = 1.5, so 13.00 arrives with a 2.00 fee, and amount 1 shows 0.00 arriving
            // because 1 - 2 is not positive.
            if (a < Double.parseDouble(PrefKeys.totalWithdraw)) {
                if (Double.parseDouble(s.toString()) - Double.parseDouble(PrefKeys.totalWithdraw) > 0) {
                    this.activity.actual_arrival.setText(df.format(Double.parseDouble(s.toString()) - Double.parseDouble(PrefKeys.totalWithdraw)));
                } else {
                    this.activity.actual_arrival.setText("0.00");
                }
                this.activity.red_envelope.setText(df.format(Double.parseDouble(PrefKeys.totalWithdraw)));
            } else {
                // At or above the floor the computed fee is used: amount 100 with a = 10 shows
                // 90.00 arriving and a 10.00 fee.
                this.activity.actual_arrival.setText(df.format(Double.parseDouble(s.toString()) - a));
                this.activity.red_envelope.setText(df.format(a));
            }
        } else {
            this.activity.actual_arrival.setText("0.00");
            this.activity.red_envelope.setText("0.00");
        }
    }
}
