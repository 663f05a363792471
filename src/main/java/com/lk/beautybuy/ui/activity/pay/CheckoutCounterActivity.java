package com.lk.beautybuy.ui.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.order.OrderManageActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OrderBean;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxApiHelper;

/**
 * The checkout counter after an order is submitted: the order number and amount, a choice of
 * WeChat (1), Alipay (2) or balance (3), and the pay button. A paid order goes on to the
 * payment-success page; an unpaid one stays here (and in my orders, to pay later).
 */
public class CheckoutCounterActivity extends CommonTitleActivity implements PayResultListener {
    OrderBean order;
    int payType = 1;

    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, CheckoutCounterActivity.class);
        intent.putExtra("order", orderBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkout_counter;
    }

    @Override
    public String getTitleText() {
        return "收银台";
    }

    @Override
    public void initView(ViewFinder finder) {
        order = (OrderBean) getIntent().getSerializableExtra("order");
        WxApiHelper.setPayResultListener(this);
        ((TextView) findViewById(R.id.tv_order_sn)).setText("订单编号：" + order.ordersn);
        ((TextView) findViewById(R.id.tv_pay_price)).setText("￥" + order.price);
        ((RadioGroup) findViewById(R.id.rg_pay_type)).setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_pay_ali) {
                payType = 2;
            } else if (checkedId == R.id.rb_pay_balance) {
                payType = 3;
            } else {
                payType = 1;
            }
        });
        findViewById(R.id.tv_to_pay).setOnClickListener(v ->
                ShopApi.getPaySign(order.id, order.lv_type, payType, new CheckoutPayCallback(this)));
        findViewById(R.id.tv_my_order).setOnClickListener(v -> {
            OrderManageActivity.start(this);
            finish();
        });
    }

    /**
     * The order was paid (a balance payment, or an SDK that reports success).
     */
    @Override
    public void onPaySuccess() {
        PaySuccessActivity.PaySuccessLauncher.start(this, 0, order.id);
        finish();
    }
}
