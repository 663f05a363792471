/*
 * Drives the order confirmation screen. loadData sends the intent's goodsBean to
 * ShopApi.createGlobalOrder; this goodsBean is null when the screen was started from the cart.
 * showOrderData fills the list and the totals, then asks for coupons. Address picks arrive through
 * onActivityResult and coupon picks arrive as CouponSelectedEvent; they write into addressId and
 * orderBean. placeOrder submits the address, the fromcart flag, the coupon id and the goods, and
 * does nothing until a preview exists.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.CouponSelectedEvent;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.ui.dialog.OrderCouponDialog;
import com.lk.beautybuy.ui.global.bean.GlobalOrderConfirmBean;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 环球购-确认订单: loads the order preview (one product, or the submitted cart), lets the user choose
 * an address and a coupon, then places the order and goes on to the cashier.
 */
public class GlobalOrderConfirmActivity extends CommonListActivity<GlobalOrderConfirmBean.GoodsBean> {
    AppCompatTextView tvName;
    AppCompatTextView tvPhone;
    AppCompatTextView tvAddressDetail;
    AppCompatTextView tvStatistic;
    AppCompatTextView tvSubTotal;
    AppCompatTextView tvFreightPrice;
    AppCompatTextView tvTotalPrice;
    RelativeLayout rlCouponLayout;
    AppCompatTextView tvCouponCount;
    /**
     * Coupon picker created in initViews; selectCoupon shows it only once a preview exists.
     */
    OrderCouponDialog couponView = null;
    /**
     * Set by showOrderData and null until then; placeOrder and selectCoupon do nothing while it is
     * null. onUpdate writes the chosen coupon into it.
     */
    GlobalOrderConfirmBean orderBean = null;
    /**
     * Empty until bindAddress gets a non-null address; placeOrder sends whatever it holds.
     */
    private String addressId = "";

    /**
     * From the cart: the server builds the preview from the cart it was sent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalOrderConfirmActivity.class);
        // fromcart travels as the string "1" or "0", and placeOrder sends it unchanged.
        intent.putExtra("fromcart", "1");
        context.startActivity(intent);
    }

    /**
     * "Buy now" of one product, with its buy count.
     */
    public static void start(Context context, GlobalPurchaseBean goodsBean) {
        Intent intent = new Intent(context, GlobalOrderConfirmActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("fromcart", "0");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_order_confirm;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    public BaseQuickAdapter<GlobalOrderConfirmBean.GoodsBean, BaseViewHolder> getAdapter() {
        return new OrderGoodsAdapter(this, R.layout.item_global_order_goods);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void initViews(ViewFinder finder) {
        couponView = new OrderCouponDialog(this);
        // Registered here and unregistered in onDestroy, so onUpdate stops getting coupon events
        // once the screen is gone.
        EventBus.getDefault().register(this);
        // The default address the address list last showed is used until another is chosen.
        Object preAddress = com.blankj.utilcode.util.e.a("pre_address_global");
        // instanceof also rejects null, so when nothing of this type is stored the address labels
        // stay empty and addressId stays "".
        if (preAddress instanceof AddressBean.DataBean) {
            bindAddress((AddressBean.DataBean) preAddress);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean refresh) {
        // This is null for start(Context), which puts no goodsBean. refresh is not used; every
        // call asks for the whole preview again.
        GlobalPurchaseBean goodsBean = (GlobalPurchaseBean) getIntent().getSerializableExtra("goodsBean");
        ShopApi.createGlobalOrder(goodsBean, new OrderConfirmDataCallback(this, context));
    }

    /**
     * Shows the preview; a null preview (an error the callback already reported) leaves the screen
     * as it is.
     */
    public void showOrderData(GlobalOrderConfirmBean bean) {
        if (bean == null) {
            return;
        }
        orderBean = bean;
        setListData(true, bean.getAllGoods());
        tvStatistic.setText(bean.getStatisticText());
        tvSubTotal.setText("￥" + bean.goodsprice);
        tvFreightPrice.setText("￥" + bean.dispatchprice);
        tvTotalPrice.setText("￥" + bean.realprice);
        // Coupons are looked up for the goods subtotal, not the total with freight, and only after
        // a preview exists.
        ShopApi.getCoupon(bean.goodsprice, new CouponListCallback(this, context));
    }

    public void selectAddress() {
        GlobalAddressActivity.startWithTag(this, 1);
    }

    public void selectCoupon(View view) {
        if (orderBean != null) {
            couponView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CouponSelectedEvent event) {
        // The event carries the coupon's deduction as description and its discount as expireTime.
        tvCouponCount.setText(event.couponText);
        // The coupon id and type are kept on orderBean, and placeOrder reads couponId from there.
        orderBean.setCouponId(event.couponId);
        orderBean.setCouponType(event.couponType);
        // deductCouponPrice works out the new total from the coupon type and the two amounts the
        // event carries. Only the total label changes; subtotal and freight stay as they are.
        tvTotalPrice.setText("￥" + orderBean.deductCouponPrice(event.couponType, event.description, event.expireTime));
    }

    public void placeOrder() {
        if (orderBean == null) {
            return;
        }
        ShopApi.submitGlobalOrder(addressId, getIntent().getStringExtra("fromcart"), orderBean.couponId,
                orderBean.getAllGoods(), new OrderToCheckoutCallback(this, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 2005 and result data rebinds; a cancelled pick
        // keeps the current address. A result without a selectAddress extra casts to null, and
        // bindAddress ignores null.
        if (resultCode == RESULT_OK && requestCode == 2005 && data != null) {
            bindAddress((AddressBean.DataBean) data.getSerializableExtra("selectAddress"));
        }
    }

    private void bindAddress(AddressBean.DataBean address) {
        if (address != null) {
            addressId = address.id;
            tvName.setText(address.realname);
            tvPhone.setText(address.mobile);
            tvAddressDetail.setText(address.getDetaileAddress());
        }
    }
}
