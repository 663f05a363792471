/*
 * Shows an order before it is placed, and then sends it. loadData asks ShopApi.createOrder for the
 * order using the goodsBean extra. bindOrderData takes the resulting OrderConfirmBean and fills
 * the address, goods list, subtotal, freight and the optional coupon and deduction rows, then sets
 * totalPrice. From then on totalPrice is the running payable amount: the two deduction switches
 * and a CouponSelectedEvent each replace it through setTotalPrice. placeOrder sends it to
 * ShopApi.submitOrder along with addressId, deductCredit, deductCredit2 and the coupon. Until
 * bindOrderData receives a non-null bean, orderBean is null, and placeOrder, selectCoupon and the
 * switches do nothing.
 */
package com.lk.beautybuy.ui.activity.order;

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

import com.blankj.utilcode.util.e;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.CouponSelectedEvent;
import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.ui.activity.center.AddressActivity;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.bean.OrderConfirmBean;
import com.lk.beautybuy.ui.dialog.BindReferrerDialog;
import com.lk.beautybuy.ui.dialog.OrderCouponDialog;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends CommonListActivity<OrderConfirmBean.GoodsLvBean> implements SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.cl_carrier_address)
    ConstraintLayout cl_carrier_address;
    @BindView(R.id.et_comment_content)
    AppCompatEditText etCommentContent;
    @BindView(R.id.et_carrier_mobile)
    AppCompatEditText et_carrier_mobile;
    @BindView(R.id.et_carrier_realname)
    AppCompatEditText et_carrier_realname;
    /**
     * Id of the address the order goes to. It is set by bindAddress, or by bindOrderData from the
     * server's address, and sent by loadOrderData and placeOrder. It stays null if neither
     * supplies one.
     */
    private String addressId;
    /**
     * Points deducted as sent by placeOrder: orderBean.deductcredit while sb_deduct is on, and 0
     * when it is off or has never been toggled.
     */
    private int deductCredit;
    /**
     * Balance deduction sent by placeOrder: orderBean.deductcredit2 while sb_deduct2 is on, an
     * empty string after it is turned off, and null until it is first toggled.
     */
    private String deductCredit2;
    OrderCouponDialog couponDialog = null;
    private BindReferrerDialog referrerDialog = null;
    private GoodsBean goodsBean = null;
    /**
     * Loaded order. placeOrder, selectCoupon, onCheckedChanged and the recalculation in
     * onActivityResult check it for null before using it.
     */
    OrderConfirmBean orderBean = null;
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rlCouponLayout;
    @BindView(R.id.rl_deduct2_layout)
    RelativeLayout rlDeduct2Layout;
    @BindView(R.id.rl_deduct_layout)
    RelativeLayout rlDeductLayout;
    @BindView(R.id.sb_deduct)
    SwitchButton sbDeduct;
    @BindView(R.id.sb_deduct2)
    SwitchButton sbDeduct2;
    @BindView(R.id.tv_coupon_count)
    AppCompatTextView tvCouponCount;
    @BindView(R.id.tv_deduct2_price)
    AppCompatTextView tvDeduct2Price;
    @BindView(R.id.tv_deduct_money)
    AppCompatTextView tvDeductPrice;
    @BindView(R.id.tv_freight_price)
    AppCompatTextView tvFreightPrice;
    @BindView(R.id.tv_statistic)
    AppCompatTextView tvStatistic;
    @BindView(R.id.tv_sub_total)
    AppCompatTextView tvSubTotal;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView tv_address_detail;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_phone)
    AppCompatTextView tv_phone;
    /**
     * Running payable amount as a decimal string, shown in tvTotalPrice. It starts at "0.00". Each
     * deduction and coupon is applied to its current value, so the result depends on what was
     * applied before.
     */
    private String totalPrice = "0.00";

    /**
     * Binds whatever AddressBean.DataBean e.a returns for the key "pre_address". On null, nothing
     * is bound and addressId stays unset.
     */
    private void loadPreAddress() {
        AddressBean.DataBean dataBean = (AddressBean.DataBean) e.a("pre_address");
        if (dataBean != null) {
            bindAddress(dataBean);
        }
    }

    /**
     * Asks the server to recalculate using the current totalPrice, addressId, all goods and the
     * gift ids; OrderCalculateCallback handles the reply. orderBean is read without a check, so
     * callers must make sure it is loaded.
     */
    private void loadOrderData() {
        ShopApi.calculateOrder(this.totalPrice, this.addressId, this.orderBean.getAllGoods(), this.orderBean.getGiftsId(), new OrderCalculateCallback(this, this.context));
    }

    @Override
    public BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> getAdapter() {
        return new ShopGoodsAdapter(this, R.layout.item_order_confirm);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this.context);
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only on result code -1 (Activity.RESULT_OK) with request code 2005 and non-null
        // data. Both switches are turned off first so that no deduction stays selected for the new
        // address. Recalculation is skipped if the order has not loaded yet.
        if (i2 == -1 && i == 2005 && intent != null) {
            this.sbDeduct.setChecked(false);
            this.sbDeduct2.setChecked(false);
            bindAddress((AddressBean.DataBean) intent.getSerializableExtra("selectAddress"));
            if (this.orderBean != null) {
                loadOrderData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews. Without it, the bus keeps a reference to this
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CouponSelectedEvent couponSelectedEvent) {
        // The coupon's deduction (amount carries its backtype, description its deduct,
        // expireTime its discount) replaces that of the coupon chosen before.
        this.tvCouponCount.setText(couponSelectedEvent.couponText);
        this.orderBean.setCouponType(couponSelectedEvent.couponType);
        this.orderBean.setCouponId(couponSelectedEvent.couponId);
        setTotalPrice(this.orderBean.getCouponPrice(couponSelectedEvent.amount, couponSelectedEvent.description, couponSelectedEvent.expireTime, this.totalPrice));
    }

    @OnClick({R.id.tv_place_order})
    public void placeOrder() {
        // Nothing is sent before the order has loaded. The amount sent is whatever totalPrice
        // holds at this moment, after any coupon and deduction adjustments.
        if (this.orderBean != null) {
            String str = this.totalPrice;
            // goodsBean is null when the screen was opened through start(Context). The goods list
            // from orderBean is sent either way.
            GoodsBean goodsBean = this.goodsBean;
            java.util.List allGoods = this.orderBean.getAllGoods();
            String stringExtra = getIntent().getStringExtra("from");
            String str2 = this.orderBean.couponId;
            int i = this.deductCredit;
            String str3 = this.deductCredit2;
            String str4 = this.addressId;
            // The remark is trimmed; the carrier name and mobile below are sent exactly as typed.
            String trim = this.etCommentContent.getText().toString().trim();
            int str5 = this.orderBean.coupontype;
            ShopApi.submitOrder(str, goodsBean, allGoods, stringExtra, str2, i, str3, str4, trim, str5, this.et_carrier_realname.getText().toString(), this.et_carrier_mobile.getText().toString(), new OrderCheckoutCallback(this, this.context));
        }
    }

    @OnClick({R.id.cl_address_layout})
    public void selectAddress() {
        AddressActivity.startForResult(this.context, 1);
    }

    @OnClick({R.id.rl_coupon_layout})
    public void selectCoupon(View view) {
        // Coupons are queried only once the order is loaded, for all of its goods;
        // CouponListCallback receives the result.
        if (this.orderBean != null) {
            ShopApi.queryCoupon(this.orderBean.getAllGoods(), new CouponListCallback(this, this.context));
        }
    }

    /**
     * Opens the screen with "from" set to "1" and no goodsBean extra, so loadData passes a null
     * goodsBean to createOrder. placeOrder forwards the "from" value.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("from", "1");
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderManageEvent orderManageEvent) {
        this.referrerDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Passes the goods as a serializable extra with "from" set to "0"; loadData reads the goods
     * back.
     */
    public static void start(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("from", "0");
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean z) {
        // The extra is read on every call, so it is null on the start(Context) route.
        // OrderConfirmCallback receives the created order.
        this.goodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        ShopApi.createOrder(this.goodsBean, new OrderConfirmCallback(this, this.context));
    }

    public void bindOrderData(OrderConfirmBean orderConfirmBean, boolean z) {
        // A null bean is ignored, leaving the previous orderBean and all views untouched.
        if (orderConfirmBean != null) {
            this.orderBean = orderConfirmBean;
            // Virtual orders (isvirtual == 1) hide the shipping address block (8 is View.GONE) and
            // show the carrier fields, prefilled from the bean. Nothing here switches them back
            // for a non-virtual bean.
            if (orderConfirmBean.isvirtual == 1) {
                this.cl_address.setVisibility(8);
                this.cl_carrier_address.setVisibility(0);
                this.et_carrier_realname.setText(orderConfirmBean.carrier_realname);
                this.et_carrier_mobile.setText(orderConfirmBean.carrier_mobile);
            }
            // When z is true, a server address with a non-empty id replaces whatever
            // loadPreAddress or the picker bound earlier. When z is false, the current address is
            // kept.
            if (z && !TextUtils.isEmpty(orderConfirmBean.address.id)) {
                this.addressId = orderConfirmBean.address.id;
                this.tv_name.setText(orderConfirmBean.address.realname);
                this.tv_phone.setText(orderConfirmBean.address.mobile);
                this.tv_address_detail.setText(orderConfirmBean.address.getDetaileAddress());
            }
            loadDataPaged(true, orderConfirmBean.goods_lv, false);
            this.tvStatistic.setText(orderConfirmBean.getStatisticText());
            AppCompatTextView appCompatTextView = this.tvSubTotal;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("￥");
            stringBuilder.append(orderConfirmBean.total_price);
            appCompatTextView.setText(stringBuilder.toString());
            appCompatTextView = this.tvFreightPrice;
            stringBuilder = new StringBuilder();
            stringBuilder.append("￥");
            stringBuilder.append(orderConfirmBean.dispatch_price);
            appCompatTextView.setText(stringBuilder.toString());
            // Resets totalPrice to the bean's real price less the chosen coupon's deduction and
            // drops earlier deductions. The switches are not reset here.
            setTotalPrice(BigDecimalUtils.sub(orderConfirmBean.getRealPrice(), orderConfirmBean.couponoff));
            // The coupon row is only shown when coupons exist, with the count as its text. A later
            // CouponSelectedEvent replaces that text with the chosen coupon's text.
            if (orderConfirmBean.couponcount > 0) {
                this.rlCouponLayout.setVisibility(0);
                this.tvCouponCount.setText(String.valueOf(orderConfirmBean.couponcount));
            }
            // compareZero above 0 means a positive amount. For example, deductcredit 100 and
            // deductmoney "1.00" give "100 积分可抵扣 ￥1.00 元". These rows are only ever made visible
            // here, never hidden again.
            if (BigDecimalUtils.compareZero(orderConfirmBean.deductmoney) > 0) {
                this.rlDeductLayout.setVisibility(0);
                appCompatTextView = this.tvDeductPrice;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(orderConfirmBean.deductcredit);
                stringBuilder2.append(" 积分可抵扣 ￥");
                stringBuilder2.append(orderConfirmBean.deductmoney);
                stringBuilder2.append(" 元");
                appCompatTextView.setText(stringBuilder2.toString());
            }
            // Shown only for a positive balance deduction. For example, deductcredit2 "5.00" gives
            // "余额可抵扣 5.00元（" followed by getInclude_dispath() and the closing bracket.
            if (BigDecimalUtils.compareZero(orderConfirmBean.deductcredit2) > 0) {
                this.rlDeduct2Layout.setVisibility(0);
                appCompatTextView = this.tvDeduct2Price;
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("余额可抵扣 ");
                stringBuilder3.append(orderConfirmBean.deductcredit2);
                stringBuilder3.append("元（");
                stringBuilder3.append(orderConfirmBean.getInclude_dispath());
                stringBuilder3.append("）");
                appCompatTextView.setText(stringBuilder3.toString());
            }
        }
    }

    @Override
    public void initViews(ViewFinder viewFinder) {
        // Both dialogs exist and both switches are wired to onCheckedChanged before the activity
        // registers on the bus, so referrerDialog is set before any OrderManageEvent can reach
        // onUpdate. The stored address is bound last.
        this.couponDialog = new OrderCouponDialog(this.context);
        this.referrerDialog = new BindReferrerDialog();
        this.sbDeduct.setOnCheckedChangeListener(this);
        this.sbDeduct2.setOnCheckedChangeListener(this);
        EventBus.getDefault().register(this);
        loadPreAddress();
    }

    private void bindAddress(AddressBean.DataBean dataBean) {
        // A null address is ignored. Otherwise its id becomes addressId, which loadOrderData and
        // placeOrder send.
        if (dataBean != null) {
            this.addressId = dataBean.id;
            this.tv_name.setText(dataBean.realname);
            this.tv_phone.setText(dataBean.mobile);
            this.tv_address_detail.setText(dataBean.getDetaileAddress());
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean z) {
        // Switch changes before the order loads are ignored and leave deductCredit and
        // deductCredit2 unchanged. Any switch other than sb_deduct and sb_deduct2 is also ignored.
        if (this.orderBean != null) {
            int id = switchButton.getId();
            if (id != R.id.sb_deduct) {
                if (id == R.id.sb_deduct2) {
                    this.deductCredit2 = z ? this.orderBean.deductcredit2 : "";
                    // getDeduct2Price works on the current totalPrice, so turning the switch on
                    // and then off applies both steps to the running total instead of recomputing
                    // it from the base price.
                    setTotalPrice(this.orderBean.getDeduct2Price(z, this.totalPrice));
                    return;
                }
                return;
            }
            this.deductCredit = z ? this.orderBean.deductcredit : 0;
            setTotalPrice(this.orderBean.getDeductPrice(z, this.totalPrice));
        }
    }

    public void setTotalPrice(String str) {
        // totalPrice is only reassigned here, so the shown total and the amount submitted stay in
        // step. For example, "12.50" is displayed as "￥12.50".
        this.totalPrice = str;
        AppCompatTextView appCompatTextView = this.tvTotalPrice;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("￥");
        stringBuilder.append(str);
        appCompatTextView.setText(stringBuilder.toString());
    }
}
