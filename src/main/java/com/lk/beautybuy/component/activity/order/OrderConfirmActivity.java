/*
 * Shows an order-confirmation screen: it requests the order details for the goods in the launching
 * Intent, fills in the address, goods list, totals, coupon and deduction rows, and sends the order
 * when the user places it. setConfirmData keeps the received OrderConfirmBean in orderConfirm, and
 * most later actions return early while it is null. totalPrice is the shared running total:
 * setConfirmData seeds it from the real price, the deduction switches adjust it, and it is sent
 * with address reloads and with createOrder. initView registers with EventBus and onDestroy
 * unregisters, so coupon choices and order events reach this screen only while it exists.
 */
package com.lk.beautybuy.component.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.center.AddressActivity;
import com.lk.beautybuy.component.bean.AddressBean;
import com.lk.beautybuy.component.bean.GoodsBean;
import com.lk.beautybuy.component.bean.OrderConfirmBean;
import com.lk.beautybuy.component.dialog.BindReferrerDialog;
import com.lk.beautybuy.component.dialog.OrderCouponDialog;
import com.lk.beautybuy.event.CouponEvent;
import com.lk.beautybuy.event.OrderManageEvent;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends CommonListActivity<OrderConfirmBean.GoodsLvBean> implements SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;  //收货人
    @BindView(R.id.tv_phone)
    AppCompatTextView tv_phone;//收货人电话
    @BindView(R.id.tv_address_detail)
    AppCompatTextView tv_address_detail;//收货人地址
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;//收货人布局
    @BindView(R.id.cl_carrier_address)
    ConstraintLayout cl_carrier_address;//虚拟商品联系人布局
    @BindView(R.id.et_carrier_realname)
    AppCompatEditText et_carrier_realname;//联系人editText
    @BindView(R.id.et_carrier_mobile)
    AppCompatEditText et_carrier_mobile;//联系人电话editText

    @BindView(R.id.et_comment_content)
    AppCompatEditText etCommentContent;//留言
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rlCouponLayout;//优惠券
    @BindView(R.id.tv_coupon_count)
    AppCompatTextView tvCouponCount;//优惠券个数
    @BindView(R.id.rl_deduct_layout)
    RelativeLayout rlDeductLayout;//积分抵扣布局
    @BindView(R.id.tv_deduct_money)
    AppCompatTextView tvDeductPrice;//积分抵扣金额
    @BindView(R.id.sb_deduct)
    SwitchButton sbDeduct;//是否使用积分抵扣
    @BindView(R.id.rl_deduct2_layout)
    RelativeLayout rlDeduct2Layout; //余额抵扣布局
    @BindView(R.id.tv_deduct2_price)
    AppCompatTextView tvDeduct2Price;//余额抵扣金额
    @BindView(R.id.sb_deduct2)
    SwitchButton sbDeduct2;//是否使用余额抵扣

    @BindView(R.id.tv_statistic)
    AppCompatTextView tvStatistic; //数量统计

    @BindView(R.id.tv_sub_total)
    AppCompatTextView tvSubTotal;//小计
    @BindView(R.id.tv_freight_price)
    AppCompatTextView tvFreightPrice;//运费
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;//总计

    /**
     * Read from the Intent in loadGoodsInfo and passed again unchanged to createOrder; it stays
     * null when the screen was opened through start().
     */
    private GoodsBean goodsBean = null;
    OrderConfirmBean orderConfirm = null;
    OrderCouponDialog couponDialog = null;
    private BindReferrerDialog referrerDialog = null;
    /**
     * Always holds the price text last shown in tvTotalPrice, because setTotalPrice writes both
     * together.
     */
    private String totalPrice = "0.00";
    private String addressId; //收货地址ID
    /**
     * Credits to deduct, sent with the order: orderConfirm.deductcredit while the credit switch is
     * on, 0 otherwise.
     */
    private int deductCredit; //用于保存抵扣积分
    /**
     * Balance amount to deduct, sent with the order: orderConfirm.deductcredit2 while the balance
     * switch is on, an empty string once switched off, and null if never toggled.
     */
    private String deductCredit2;

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    public void loadGoodsInfo(boolean isLoadMore) {
        // The goods are read again from the Intent on each load, so a reload with isLoadMore true
        // sends the same request.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        ApiService.getOrderConfirm(goodsBean, new GoodsInfoCallback(this, context));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> getAdapter() {
        return new GoodsAdapter(this, R.layout.item_order_confirm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initView(CommonViewHolder commonViewHolder) {
        couponDialog = new OrderCouponDialog(context);
        referrerDialog = new BindReferrerDialog(); //绑定推荐人弹出框
        sbDeduct.setOnCheckedChangeListener(this);
        sbDeduct2.setOnCheckedChangeListener(this);

        // Registration must happen before any CouponEvent or OrderManageEvent is posted; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        loadPreAddress();
    }

    private void loadPreAddress() {
        // The result is cast without a type check; a null result leaves the address views as laid
        // out.
        AddressBean.DataBean dataBean = (AddressBean.DataBean) com.blankj.utilcode.util.e.a("pre_address");
        if (dataBean != null) {
            fillAddress(dataBean);
        }
    }

    /**
     * A null result is ignored and keeps any earlier data. needLevelAddress decides whether the
     * server address may overwrite the one already shown; it is also skipped when that address has
     * an empty id.
     */
    public void setConfirmData(OrderConfirmBean result, boolean needLevelAddress) {
        if (result == null) {
            return;
        }
        orderConfirm = result;
        // Virtual goods swap the delivery address block for the contact block, prefilled with the
        // server's contact name and phone.
        if (orderConfirm.isvirtual == 1) {
            cl_address.setVisibility(View.GONE);
            cl_carrier_address.setVisibility(View.VISIBLE);
            et_carrier_realname.setText(orderConfirm.carrier_realname);
            et_carrier_mobile.setText(orderConfirm.carrier_mobile);
        }
        if (needLevelAddress && !TextUtils.isEmpty(result.address.id)) {
            addressId = result.address.id;
            tv_name.setText(orderConfirm.address.realname);
            tv_phone.setText(orderConfirm.address.mobile);
            tv_address_detail.setText(orderConfirm.address.getDetaileAddress());
        }
        // The list is replaced rather than appended (first argument true).
        setListData(true, orderConfirm.goods_lv, false); //填充商品列表
        tvStatistic.setText(orderConfirm.getStatisticText());
        tvSubTotal.setText("￥" + orderConfirm.total_price);
        tvFreightPrice.setText("￥" + orderConfirm.dispatch_price);
        // The displayed total is reset to the server price here, which drops any deduction applied
        // before this reload.
        setTotalPrice(orderConfirm.getRealPrice());
        // These rows are only ever made visible here, never hidden, so a row shown for one
        // response stays visible after a reload that has nothing for it.
        if (orderConfirm.couponcount > 0) {
            rlCouponLayout.setVisibility(View.VISIBLE);
            tvCouponCount.setText(String.valueOf(orderConfirm.couponcount)); //优惠券个数
        }
        // compareZero on the amount text decides visibility; for example a deductmoney of "0.00"
        // keeps the credit row hidden.
        if (BigDecimalUtils.compareZero(orderConfirm.deductmoney) > 0) {
            rlDeductLayout.setVisibility(View.VISIBLE);
            tvDeductPrice.setText(orderConfirm.deductcredit + " 积分可抵扣 ￥" + orderConfirm.deductmoney + " 元");
        }
        if (BigDecimalUtils.compareZero(orderConfirm.deductcredit2) > 0) {
            rlDeduct2Layout.setVisibility(View.VISIBLE);
            tvDeduct2Price.setText("余额可抵扣 " + orderConfirm.deductcredit2 + "元（" + orderConfirm.getInclude_dispath() + "）");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址选择回调,需要重新加载数据
        if (resultCode == Activity.RESULT_OK && requestCode == 2005 && data != null) {
            // Both deduction switches are cleared before the new address is used, so their stored
            // amounts do not carry into the reloaded order.
            sbDeduct.setChecked(false);
            sbDeduct2.setChecked(false);
            fillAddress((AddressBean.DataBean) data.getSerializableExtra("selectAddress"));
            requestOrderInfo();
        }
    }

    /**
     * A null address is ignored, leaving the current addressId and views as they are.
     */
    private void fillAddress(AddressBean.DataBean address) {
        if (address != null) {
            addressId = address.id;
            tv_name.setText(address.realname);
            tv_phone.setText(address.mobile);
            tv_address_detail.setText(address.getDetaileAddress());
        }
    }

    private void requestOrderInfo() {
        if (orderConfirm == null) {
            return;
        }
        // Sends the current running total, the selected address id, every goods item and the gift
        // ids so the order can be recalculated for the new address.
        ApiService.getOrderConfirmByAddress(totalPrice, addressId, orderConfirm.getAllGoods(), orderConfirm.getGiftsId(),
                new ConfirmDataCallback(this, context));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (orderConfirm == null) {
            return;
        }
        // Each switch adjusts the current totalPrice rather than the original price, so with both
        // switches on the second deduction is applied to the already reduced total.
        switch (view.getId()) {
            case R.id.sb_deduct: //积分抵扣开关
                // The credit amount is remembered for createOrder, and the shown total is
                // recalculated from the running total.
                deductCredit = isChecked ? orderConfirm.deductcredit : 0;
                setTotalPrice(orderConfirm.getDeductPrice(isChecked, totalPrice));
                break;
            case R.id.sb_deduct2://余额抵扣开关
                // Same pattern for balance; switching off stores an empty string instead of 0.
                deductCredit2 = isChecked ? orderConfirm.deductcredit2 : "";
                setTotalPrice(orderConfirm.getDeduct2Price(isChecked, totalPrice));
                break;
        }
    }

    /**
     * The only writer of the totalPrice field, so the field and the shown price stay in step.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        tvTotalPrice.setText("￥" + totalPrice);
    }

    @OnClick(R.id.cl_address)
    public void selectAddress() {
        AddressActivity.start(context, 1);
    }

    @OnClick(R.id.rl_coupon_layout)
    public void selectCoupon(View view) {
        // Coupons are requested only after the order data has arrived, using all goods in the
        // order.
        if (orderConfirm != null) {
            ApiService.getOrderCoupons(orderConfirm.getAllGoods(), new CouponSelectCallback(this, context));
        }
    }

    @OnClick(R.id.tv_place_order)
    public void placeOrder() {
        if (orderConfirm != null) {
            // from is "1" when opened through start() and "0" when opened through
            // startWithGoods(); couponId and coupontype come from the last CouponEvent, and the
            // carrier fields are sent untrimmed, unlike the comment text.
            ApiService.createOrder(totalPrice, goodsBean, orderConfirm.getAllGoods(), getIntent().getStringExtra("from"),
                    orderConfirm.couponId, deductCredit, deductCredit2, addressId, etCommentContent.getText().toString().trim(),
                    orderConfirm.coupontype, et_carrier_realname.getText().toString(), et_carrier_mobile.getText().toString(),
                    new PlaceOrderCallback(this, context));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderManageEvent event) {
        // Any OrderManageEvent opens the bind-referrer dialog; the event's contents are not read.
        referrerDialog.showDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CouponEvent event) {
        // Stores the chosen coupon on orderConfirm so placeOrder sends it; the coupon title
        // replaces the count text.
        tvCouponCount.setText(event.couponTitle);
        orderConfirm.setCouponType(event.couponType);
        orderConfirm.setCouponId(event.couponId);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderConfirmActivity.class);
        // Opened without goods, so goodsBean will be null in loadGoodsInfo.
        starter.putExtra("from", "1");
        context.startActivity(starter);
    }

    public static void startWithGoods(Context context, GoodsBean goodsBean) {
        Intent starter = new Intent(context, OrderConfirmActivity.class);
        // GoodsBean must be Serializable for putExtra, and loadGoodsInfo reads it back under the
        // same "goodsBean" key.
        starter.putExtra("goodsBean", goodsBean);
        starter.putExtra("from", "0");
        context.startActivity(starter);
    }
}
