/*
 * Bottom dialog for choosing how to pay for an order and submitting it. Tapping a radio button
 * records its code in payType and unchecks the other two by hand. Submit sends orderNo, orderType
 * and payType to ApiService.pay, with an OrderPayCallback holding this dialog.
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

public class OrderPayDialog extends CommonDialogFragment {

    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    /**
     * Set through the setters before submit; orderType defaults to 0 and orderNo to null.
     */
    private int orderType = 0;
    private String orderNo;

    // 1微信 2支付宝 3余额
    int payType = 1;

    @Override
    public void convertView(CommonViewHolder viewHolder, CommonDialogFragment fragment) {
    }

    public void setOrderNo(String orderNo) {this.orderNo = orderNo;}
    public void setOrderType(int orderType) {this.orderType = orderType;}

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View view) {
        payType = 1;
        // Unchecks the other two buttons so the display matches payType.
        cb_set_balance.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_balance)
    public void setBalance(View view) {
        payType = 3;
        cb_set_weixin.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_ali)
    public void setAli(View view) {
        payType = 2;
        cb_set_weixin.setChecked(false);
        cb_set_balance.setChecked(false);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View view) {
        // This method does not dismiss the dialog itself.
        ApiService.pay(orderNo, orderType, payType, new OrderPayCallback(this, getContext()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pay;
    }

    @Override
    public void initParams() {
        //设置为底部显示
        setGravity(Gravity.BOTTOM);
        //设置弹框显示动画
        setAnimStyle(CommonDialogFragment.AnimInType.BOTTOM);
    }
}
