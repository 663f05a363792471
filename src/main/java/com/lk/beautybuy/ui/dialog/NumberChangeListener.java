package com.lk.beautybuy.ui.dialog;

import com.blankj.utilcode.util.ToastUtils;

import cn.com.cesgroup.numpickerview.NumberPickerView;

/**
 * Tells the buyer why the count stopped at a limit of the spec dialog's number picker.
 */
class NumberChangeListener implements NumberPickerView.OnClickInputListener {
    final GoodsSpecDialog dialog;

    NumberChangeListener(GoodsSpecDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWarningMaxInput(int maxValue) {
        ToastUtils.showShort("最多购买" + maxValue + "件");
    }

    @Override
    public void onWarningMinInput(int minValue) {
        ToastUtils.showShort("最少购买" + minValue + "件");
    }
}
