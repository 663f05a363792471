/*
 * Bottom sheet for paying a coupon order with one of three options: WeChat (payType 2, the
 * default), balance (0) or Alipay (1). Each option click sets payType and unchecks the other two
 * options by hand. The submit view sends orderId and payType to ApiService.payCoupon, with
 * CouponPayCallback handling the reply. orderId stays null until setOrderId is called, and toPay
 * sends whatever it holds.
 */
package com.lk.beautybuy.component.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;

/**
 * 支付宝/微信/余额支付弹窗
 */

public class CouponPayDialog extends CommonDialogFragment {
    private String orderId;
    /**
     * Starts at 2, the same code setWeixin writes, so submitting without tapping any option sends
     * 2.
     */
    int payType = 2;
    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View view) {
        // Mutual exclusion is kept here: each handler sets its own code and unchecks the other two
        // buttons.
        payType = 2;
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
    @Override
    public void initWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View view){
        ApiService.payCoupon(orderId,payType,new CouponPayCallback(this, getContext()));
    }

    @Override
    public void initViews(CommonViewHolder holder, CommonDialogFragment fragment) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pay;
    }
}
