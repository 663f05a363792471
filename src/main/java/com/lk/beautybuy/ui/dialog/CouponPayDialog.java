/*
 * Bottom-anchored payment picker for a coupon order. Three radio buttons pick a payType: 2 for the
 * weixin button, 0 for balance and 1 for ali. The submit image sends orderSn and payType to
 * ShopApi.payCoupon.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

/**
 * 支付弹出窗
 */

public class CouponPayDialog extends CommonDialogFragment {

    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    /**
     * Defaults to 2, the weixin button's value, so submitting without a tap uses that choice.
     */
    int payType = 2;
    private String orderSn;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pay;
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimType(CommonDialogFragment.AnimInType.BOTTOM);
    }

    @Override
    public void onDialogEvent(ViewFinder finder, CommonDialogFragment dialog) {

    }

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View view) {
        payType = 2;
        // Each handler unchecks the other two buttons by hand, so only the tapped one stays
        // checked.
        cb_set_balance.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_balance)
    public void setBalance(View view) {
        payType = 0;
        cb_set_weixin.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_ali)
    public void setAli(View view) {
        payType = 1;
        cb_set_weixin.setChecked(false);
        cb_set_balance.setChecked(false);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View view) {
        // orderSn is null unless setOrderSn ran before the submit tap.
        ShopApi.payCoupon(orderSn, payType, new CouponPayCallback(this, getContext()));
    }


}
