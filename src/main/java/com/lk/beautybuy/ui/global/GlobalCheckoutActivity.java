/*
 * Checkout screen for one order: it shows the order number, freight and price, starts payment
 * through ShopApi and reacts to payment results. The order arrives as a serializable intent extra
 * and is loaded into the order field whenever getIntent is called. onInit registers this activity
 * with WxApiHelper as the listener for payment results. On success it opens PaySuccessActivity and
 * closes itself.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OrderBean;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxApiHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 收银台
 */
public class GlobalCheckoutActivity extends CommonTitleActivity implements PayResultListener {

    @BindView(R.id.order_number)
    AppCompatTextView order_number;
    @BindView(R.id.tv_toll)
    AppCompatTextView tv_toll;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;

    /**
     * Stays null until getIntent runs; onInit and exchange both treat null as having no order and
     * do nothing.
     */
    private OrderBean order = null;
    IWXAPI wxApi;

    public static void start(Context context, OrderBean order) {
        Intent intent = new Intent(context, GlobalCheckoutActivity.class);
        intent.putExtra("orderBean", order);
        context.startActivity(intent);
    }

    /**
     * Each call reads the extra again, so the field follows the current intent.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        order = (OrderBean) intent.getSerializableExtra("orderBean");
        return intent;
    }

    @Override
    public String getTitleText() {
        // The top bar's left item closes the screen and a right item opens the order list.
        topBar.a().setOnClickListener((v) -> finish());
        topBar.c(R.string.my_order, R.id.qmui_topbar_item_right_btn).setOnClickListener((v) -> GlobalOrderManageActivity.start(context));
        return "收银台";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_checkout_counter;
    }

    @Override
    public void onInit(ViewFinder finder) {
        // Results for this payment come back through onPaySuccess and onPayCancel.
        WxApiHelper.setPayResultListener(this);

        if (order != null) {
            order_number.setText(order.getOrder_no());
            tv_toll.setText("￥"+order.getFreight());
            tv_price.setText("￥"+order.getPrice());
        }
    }

    @OnClick(R.id.tv_exchange)
    public void exchange() {
        if (order == null) {
            return;
        }
        // Uses the order id, not the order number shown on screen.
        ShopApi.completePayment(order.getOrder_id(), new CheckoutWxMiniProgramCallback(this, context));
    }

    /**
     * A cancelled payment leaves the screen open and unchanged.
     */
    @Override
    public void onPayCancel() {
    }

    @Override
    public void onPaySuccess() {
        // Passes PayConstants.orderNo rather than a value from this activity's order.
        PaySuccessActivity.PaySuccessLauncher.start(context, 1, PayConstants.orderNo);
        finish();
    }
}
