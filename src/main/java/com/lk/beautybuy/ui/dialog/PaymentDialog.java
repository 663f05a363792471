/*
 * Bottom sheet for choosing a pay channel. bindView reads the optional type list from the
 * arguments to decide which of the two buttons show. onClick dismisses the sheet before it calls
 * the callback. The callback must be set through setPaymentCallback before a click; without one
 * the sheet only closes.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

import java.util.ArrayList;

/**
 * 选择支付方式: offers the pay types listed in the "type" argument ("1" Alipay, "2" WeChat) and
 * hands the choice to the PaymentCallback.
 */
public class PaymentDialog extends CommonDialogFragment implements View.OnClickListener {

    public interface PaymentCallback {
        void payByAlipay();

        void payByWechat();
    }

    private PaymentCallback paymentCallback;

    public void setPaymentCallback(PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_payment;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @Override
    public void bindView(ViewFinder finder, CommonDialogFragment dialog) {
        // With no arguments or no type list, both buttons show; a list such as ["2"] hides Alipay
        // and leaves WeChat.
        ArrayList<String> types = getArguments() == null ? null : getArguments().getStringArrayList("type");
        View alipay = finder.getView(R.id.tv_pay_alipay);
        View wechat = finder.getView(R.id.tv_pay_wechat);
        alipay.setVisibility(types == null || types.contains("1") ? View.VISIBLE : View.GONE);
        wechat.setVisibility(types == null || types.contains("2") ? View.VISIBLE : View.GONE);
        alipay.setOnClickListener(this);
        wechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (paymentCallback == null) {
            return;
        }
        // Only the two pay buttons get this listener, so any id other than the Alipay one is taken
        // as WeChat.
        if (view.getId() == R.id.tv_pay_alipay) {
            paymentCallback.payByAlipay();
        } else {
            paymentCallback.payByWechat();
        }
    }
}
