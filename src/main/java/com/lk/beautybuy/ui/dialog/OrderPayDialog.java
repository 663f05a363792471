/*
 * Bottom dialog for choosing how to pay an order and requesting a pay signature. Clicking a radio
 * button sets payType to 1, 2 or 3, as the field comment lists, and unchecks the other two, so the
 * buttons behave as one group. toPay sends orderId, sourceType and the current payType to
 * ShopApi.getPaySign, with an OrderPayCallback built from this dialog.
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

public class OrderPayDialog extends CommonDialogFragment {

    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    private String orderId;

    /**
     * Passed unchanged to getPaySign; it stays 0 unless setSourceType is called.
     */
    private int sourceType = 0;

    /**
     * Starts at 1, so toPay sends 1 if no option was clicked.
     */
    int payType = 1; // 支付方式 1微信，2支付宝 3余额

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_pay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimType(AnimInType.BOTTOM);
    }

    @Override
    public void bindContent(ViewFinder finder, CommonDialogFragment fragment) {

    }

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View v) {
        payType = 1;
        cb_set_balance.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_balance)
    public void setBalance(View v) {
        payType = 3;
        cb_set_weixin.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_ali)
    public void setAli(View v) {
        payType = 2;
        cb_set_weixin.setChecked(false);
        cb_set_balance.setChecked(false);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View v) {
        // orderId is null here if setOrderId was never called.
        ShopApi.getPaySign(orderId, sourceType, payType,
                new OrderPayCallback(this, getContext())
        );
    }

}
