/*
 * Drives the app's order, payment, after-sale, red-packet and browser screens under Robolectric
 * against the in-process BackendServer, and checks both what each screen shows and what the
 * backend state holds afterwards. Before each test, backend() resets the server data, drops
 * EventBus subscribers left by earlier tests and stores a fresh login token. Screens are opened
 * the way a user reaches them: through scheme routing, intents, bridge calls or clicks. next()
 * then builds the activity from the intent the app started, and settle() waits for OkHttp calls
 * and runs the main looper so responses reach the views. The static helpers here (click, row,
 * text, pick, orders, detail, settle) are also used by OrderRulesTest.
 */
package com.lk.beautybuy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.order.AftermarkActivity;
import com.lk.beautybuy.ui.activity.order.LogisticsActivity;
import com.lk.beautybuy.ui.activity.order.OrderConfirmActivity;
import com.lk.beautybuy.ui.activity.order.OrderDetailsActivity;
import com.lk.beautybuy.ui.activity.order.OrderManageActivity;
import com.lk.beautybuy.ui.activity.order.OrderManageFragment;
import com.lk.beautybuy.ui.activity.order.RefundActivity;
import com.lk.beautybuy.ui.activity.pay.CheckoutCounterActivity;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.activity.pay.RedPacketRecordActivity;
import com.lk.beautybuy.ui.activity.webpage.CouponWebActivity;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.dialog.CouponPayDialog;
import com.lk.beautybuy.ui.dialog.OrderPayDialog;
import com.lk.beautybuy.ui.webview.WebJsBridge;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.AppUtils;
import com.suke.widget.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/**
 * The order, payment and browser jobs, each started the way a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Backend user id whose cart, balances and orders the assertions read back; the tests treat it
     * as the account that backend() logs in.
     */
    static final String USER = "1001";

    /**
     * reset() gives every test the same seeded data, so counts such as five orders and fixed list
     * positions hold in each test. The token is saved after the reset, from a login against that
     * data.
     */
    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        resetEvents();
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /** Taps a view and lets the main looper run (the debounced click handlers allow the next tap then). */
    static void click(View view) {
        // performClick runs the listener at once; anything it posts to the main looper, such as
        // showing a dialog, only happens during the idle that follows.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Forgets the event subscribers of earlier tests' screens. */
    static void resetEvents() {
        // Clearing EventBus's static defaultInstance makes the next getDefault() build a new bus.
        // Without this, activities from earlier tests would stay registered and also receive
        // events posted here, such as the OrderManageEvent in OrderRulesTest.referrerBindsOnce.
        try {
            java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field lookup fails, the test stops here instead of running with stale
            // subscribers.
            throw new AssertionError(e);
        }
    }

    /**
     * Polls the condition up to 500 times. Each round advances the main looper by 16 ms and then
     * sleeps 10 ms, so background threads such as OkHttp's can progress. The real sleep is
     * therefore capped near 500 × 10 ms = 5 s.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a condition that turns true during
        // the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Three rounds of waiting for OkHttp's running calls to reach zero, each followed by a looper
     * idle. A response handled during one round's idle may start a further request, and the next
     * round waits for that one too, so chains up to three requests deep settle.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Builds the activity the app started last, which must be of the type. */
    static <T> T next(Class<T> type) throws InterruptedException {
        // The class name is compared before building, so a wrong route fails with a clear message.
        // The same intent is passed to buildActivity so the screen sees the extras its caller set.
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume and makes the window visible. The raw Class
        // cast is needed because buildActivity wants an Activity subclass while T is unbounded.
        T activity = (T) Robolectric.buildActivity((Class) type, intent).setup().get();
        // Lets the screen's initial load requests answer before the caller asserts on its views.
        settle();
        return activity;
    }

    /** A screen to start others from. */
    static FragmentActivity host() {
        // A bare FragmentActivity gives routing calls a real Activity context without triggering
        // any app screen's own requests.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Consumes the next started intent and returns its class name, or null when nothing was
     * started. This lets a test assert either that a screen opened or that none did.
     */
    static String startedNext() {
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Searches only the activity's own fragment manager and returns the first instance of the
     * type, or null. Dialogs shown from a child fragment are found with payDialog instead.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        // An unattached RecyclerView has no child rows. Measuring and laying it out at exactly
        // 1080×4000 px makes it bind rows to fill that height. Child index equals adapter position
        // only while the list sits at its top and every row up to the position fits in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    static String text(View root, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JsonObject order(String id) {
        // Returns the backend's "orders" record whose "id" field equals the id. Tests read its
        // fields as strings, e.g. status "1" after payment.
        return BackendServer.state().find("orders", "id", id);
    }

    static String credit2() {
        // The user's balance as stored. After a 15.00 balance payment it reads 5.00, and after
        // 19.00 it reads 1.00, so the seeded balance is 20.00.
        return BackendServer.state().user(USER).get("credit2").getAsString();
    }

    /** Picks the option at the index in the picker that is showing, and confirms it. */
    static void pick(int index) {
        // The showing picker dialog's content root has a title row at child 0, whose third child
        // is the confirm view, and the wheels at child 1; wheel() reads the latter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The index is zero-based into the wheel's displayed values. setValue does not notify a
        // value-change listener, so the choice counts only through what the confirm click reads.
        OrderRulesTest.wheel().setValue(index);
        click(((ViewGroup) content.getChildAt(0)).getChildAt(2));
    }

    /** The "my orders" link of the mine page opens the list on the tab. */
    static OrderManageFragment orders(int tab) throws InterruptedException {
        // The "APP.order" route starts OrderManageActivity from host(). The intent is taken back
        // and given the "tab" extra before building, so the pager opens on that tab.
        AppUtils.routeByScheme(host(), "APP.order", "banner");
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity().putExtra("tab", tab);
        OrderManageActivity activity = Robolectric.buildActivity(OrderManageActivity.class, intent).setup().get();
        settle();
        // The fragment comes from the pager adapter's getItem(tab). The list loads asynchronously,
        // so the caller gets it only once rows are present; a tab that loads empty times out
        // below.
        OrderManageFragment list = (OrderManageFragment) ((FPagerAdapter)
                ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_viewPager)).getAdapter()).getItem(tab);
        waitFor(() -> list.adapter != null && !list.adapter.getData().isEmpty());
        return list;
    }

    /**
     * The row's pay button shows OrderPayDialog in the list fragment's child fragment manager, so
     * it is looked up there. Returns null when it is not showing.
     */
    static OrderPayDialog payDialog(OrderManageFragment list) {
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderPayDialog) {
                return (OrderPayDialog) f;
            }
        }
        return null;
    }

    /**
     * Opens the all-orders tab and calls onItemClick for each row whose id matches, as a tap on
     * the row would. If no row matches, nothing is started and next() fails.
     */
    static OrderDetailsActivity detail(String id) throws InterruptedException {
        OrderManageFragment list = orders(0);
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (list.adapter.getData().get(i).id.equals(id)) {
                list.onItemClick(list.adapter, null, i);
            }
        }
        return next(OrderDetailsActivity.class);
    }

    /** Settle the cart with a coupon and points, pay the rest from the balance. */
    @Test
    public void placeOrderWithCouponAndPayFromBalance() throws InterruptedException {
        // Puts one unit of product "3" with option "0" into USER's backend cart, which the confirm
        // screen then loads.
        BackendServer.state().addToCart(USER, "3", "0", 1);
        Intent fromCart = new Intent(AppContext.getInstance(), OrderConfirmActivity.class).putExtra("from", "1");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, fromCart).setup().get();
        settle();
        // Worked prices: the cart totals 45.00. The first coupon subtracts 25 to give 20.00.
        // Turning on the points deduction subtracts 1.00 more to give 19.00.
        assertEquals("￥45.00", text(confirm.getWindow().getDecorView(), R.id.tv_total_price));
        assertTrue(text(confirm.getWindow().getDecorView(), R.id.tv_address_detail).endsWith("广东省深圳市南山区 科技园1号"));
        click(confirm.findViewById(R.id.rl_coupon_layout));
        settle();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupons);
        click(row(coupons, 0).findViewById(R.id.tv_immediate));
        ShadowLooper.idleMainLooper();
        assertEquals("满30.00减25.00", text(confirm.getWindow().getDecorView(), R.id.tv_coupon_count));
        assertEquals("￥20.00", text(confirm.getWindow().getDecorView(), R.id.tv_total_price));
        ((SwitchButton) confirm.findViewById(R.id.sb_deduct)).toggle(false);
        assertEquals("￥19.00", text(confirm.getWindow().getDecorView(), R.id.tv_total_price));
        click(confirm.findViewById(R.id.tv_place_order));
        settle();

        CheckoutCounterActivity counter = next(CheckoutCounterActivity.class);
        assertEquals("￥19.00", text(counter.getWindow().getDecorView(), R.id.tv_pay_price));
        assertTrue(BackendServer.state().cart(USER).isEmpty());
        // Placing the order spends the points right away: the balance drops to 0.00, and one
        // record of -100.00 is written. 100 points took 1.00 off the price.
        assertEquals("0.00", BackendServer.state().user(USER).get("credit1").getAsString());
        assertEquals("-100.00", BackendServer.state().find("account_records", "kind", "credit1").get("num").getAsString());
        click(counter.findViewById(R.id.rb_pay_balance));
        click(counter.findViewById(R.id.tv_to_pay));
        settle();
        assertEquals(PaySuccessActivity.class.getName(), startedNext());
        assertEquals("1.00", credit2());
        // Seeded orders fill indexes 0 to 4, so the new order is at index 5; status "1" means
        // paid.
        assertEquals("1", BackendServer.state().list("orders").get(5).get("status").getAsString());
    }

    /** Without an address the order is refused with the backend's message. */
    @Test
    public void placeOrderWithoutAddressIsRefused() throws InterruptedException {
        // Removes the first stored address, leaving the order without a delivery address.
        BackendServer.state().array("addresses").remove(0);
        BackendServer.state().addToCart(USER, "1", "0", 1);
        Intent fromCart = new Intent(AppContext.getInstance(), OrderConfirmActivity.class).putExtra("from", "1");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, fromCart).setup().get();
        settle();
        click(confirm.findViewById(R.id.tv_place_order));
        settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(startedNext());
        // The order count stays at the seeded five, so a refused order adds nothing to the
        // backend.
        assertEquals(5, BackendServer.state().list("orders").size());
    }

    /** The unpaid tab's pay button pays the order from the balance, which 余额 明细 then lists. */
    @Test
    public void payUnpaidOrderFromList() throws InterruptedException {
        OrderManageFragment unpaid = orders(1);
        // Only order "5" is unpaid in the seeded data, so it is row 0 of the unpaid tab.
        assertEquals(1, unpaid.adapter.getData().size());
        View row = row(unpaid.getRecyclerView(), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_confirm_payment).getVisibility());
        click(row.findViewById(R.id.tv_confirm_payment));
        ShadowLooper.idleMainLooper();
        OrderPayDialog pay = payDialog(unpaid);
        click(pay.getView().findViewById(R.id.cb_set_balance));
        click(pay.getView().findViewById(R.id.iv_submit));
        settle();
        assertEquals("1", order("5").get("status").getAsString());
        // 20.00 − 15.00 = 5.00, the price of order "5" taken from the balance.
        assertEquals("5.00", credit2());
        assertEquals(PaySuccessActivity.class.getName(), startedNext());
        com.lk.beautybuy.ui.activity.account.WithdrawalsRecordActivity records = Robolectric.buildActivity(com.lk.beautybuy.ui.activity.account.WithdrawalsRecordActivity.class).setup().get();
        settle();
        // The newest account record comes first, so row 0 is the payment just made.
        View payment = row(records.mRecyclerView, 0);
        assertEquals("余额支付 -15.00", text(payment, R.id.type) + " " + text(payment, R.id.price));
    }

    /** WeChat and Alipay stand-ins leave the order unpaid; a balance short of the price is refused. */
    @Test
    public void sdkPaymentsLeaveOrderUnpaidAndShortBalanceIsRefused() throws InterruptedException {
        // Sets the balance to 10.00, below the 15.00 price, so the later balance attempt has to be
        // refused.
        BackendServer.state().user(USER).addProperty("credit2", "10.00");
        OrderManageFragment unpaid = orders(1);
        click(row(unpaid.getRecyclerView(), 0).findViewById(R.id.tv_confirm_payment));
        ShadowLooper.idleMainLooper();
        OrderPayDialog pay = payDialog(unpaid);
        // Submitting without choosing a method uses the dialog's default option; the order must
        // stay unpaid.
        click(pay.getView().findViewById(R.id.iv_submit));
        settle();
        assertEquals("0", order("5").get("status").getAsString());
        // Later clicks go through the pay reference from the first opening, so they reach that
        // dialog instance's views.
        click(row(unpaid.getRecyclerView(), 0).findViewById(R.id.tv_confirm_payment));
        ShadowLooper.idleMainLooper();
        click(pay.getView().findViewById(R.id.cb_set_ali));
        click(pay.getView().findViewById(R.id.iv_submit));
        settle();
        assertEquals("支付宝支付不可用，订单未支付", ShadowToast.getTextOfLatestToast());
        click(row(unpaid.getRecyclerView(), 0).findViewById(R.id.tv_confirm_payment));
        ShadowLooper.idleMainLooper();
        click(pay.getView().findViewById(R.id.cb_set_balance));
        click(pay.getView().findViewById(R.id.iv_submit));
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order("5").get("status").getAsString());
        // A refused payment leaves both the order status and the balance unchanged.
        assertEquals("10.00", credit2());
    }

    /** Cancel an unpaid order (its coupon comes back), confirm a shipped one, delete a done one. */
    @Test
    public void listActionsChangeOrders() throws InterruptedException {
        OrderManageFragment all = orders(0);
        // All five seeded orders show. Row 0 is order "5", row 3 is order "2" and row 4 is order
        // "1".
        assertEquals(5, all.adapter.getData().size());
        click(row(all.getRecyclerView(), 0).findViewById(R.id.tv_cancel_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        settle();
        assertEquals("-1", order("5").get("status").getAsString());
        // Cancelling returns the coupon that order "5" had used, so its "used" flag goes back to
        // "0".
        assertEquals("0", BackendServer.state().find("coupons", "id", "c0").get("used").getAsString());
        assertEquals("已取消", all.adapter.getData().get(0).statusstr);
        View shipped = row(all.getRecyclerView(), 4);
        assertEquals("ME20261215001", text(shipped, R.id.tv_orderno));
        click(shipped.findViewById(R.id.tv_confirm_receive));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        settle();
        assertEquals("3", order("1").get("status").getAsString());
        // The list reloads asynchronously after confirming receipt, so the test waits until row 4
        // shows status 3 before using positions again.
        waitFor(() -> all.adapter.getData().get(4).status_num == 3);
        // Deleting comes last because it removes a row and shifts the positions of the rows below
        // it.
        click(row(all.getRecyclerView(), 3).findViewById(R.id.tv_delete_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        settle();
        assertEquals("1", order("2").get("userdeleted").getAsString());
        assertEquals(4, all.adapter.getData().size());
    }

    /** A shipped order's detail shows its goods and address; its parcel is tracked step by step. */
    @Test
    public void detailShowsOrderAndTracksParcel() throws InterruptedException {
        // Order "1" is shipped. Its detail offers confirming receipt but not cancelling.
        OrderDetailsActivity detail = detail("1");
        View screen = detail.getWindow().getDecorView();
        assertEquals("待收货", text(screen, R.id.tv_statusstr));
        assertEquals("小美", text(screen, R.id.tv_name));
        assertEquals("丝绒哑光口红", text(row(detail.getRecyclerView(), 0), R.id.tv_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_confirm_receive).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel_order).getVisibility());
        click(screen.findViewById(R.id.tv_check_logistics));
        LogisticsActivity logistics = next(LogisticsActivity.class);
        assertEquals("快递公司:顺丰速运", text(logistics.getWindow().getDecorView(), R.id.tv_expresscom));
        // The parcel has three tracking steps; the assertion checks the one at index 2.
        assertEquals(3, logistics.adapter2.getData().size());
        assertEquals("【广州市】商家已发货", logistics.adapter2.getData().get(2).step);
    }

    /** A paid order's refund form sends mode, reason, text and amount; the order is then in after-sale. */
    @Test
    public void applyForRefund() throws InterruptedException {
        OrderDetailsActivity detail = detail("3");
        click(detail.findViewById(R.id.tv_apply_refund));
        RefundActivity refund = next(RefundActivity.class);
        // The first submit, with no mode chosen, must be refused before any request is sent.
        click(refund.findViewById(R.id.qrb_submit_apply));
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());
        click(refund.findViewById(R.id.tv_select_mode));
        // Mode index 0 is stored as rtype "0", and reason index 2 is stored as its text.
        pick(0);
        click(refund.findViewById(R.id.tv_select_reason));
        pick(2);
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("颜色不对");
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("100.00");
        click(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        // The amount cap is the order's 89.00. 100.00 is refused, and 89.00 itself is accepted, so
        // the bound is inclusive.
        assertEquals("退款金额应大于0且不超过89.00元", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("89.00");
        click(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        assertTrue(refund.isFinishing());
        JsonObject stored = BackendServer.state().find("refunds", "orderid", "3");
        assertEquals("质量问题", stored.get("reason").getAsString());
        assertEquals("0", stored.get("rtype").getAsString());
        // A stored request puts the order into after-sale with refundstate "1", and the form
        // closes.
        assertEquals("1", order("3").get("refundstate").getAsString());
    }

    /** An accepted return shows its progress; the goods are sent back with a carrier and number. */
    @Test
    public void afterSaleSendsGoodsBack() throws InterruptedException {
        // Order "4" has refund r1, which the seller has accepted as a return.
        OrderDetailsActivity detail = detail("4");
        click(detail.findViewById(R.id.tv_check_progress));
        AftermarkActivity progress = next(AftermarkActivity.class);
        assertEquals("商家已同意，请寄回商品", text(progress.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("退款退货", text(progress.getWindow().getDecorView(), R.id.tv_aftermark_mode));
        click(progress.findViewById(R.id.tv_choose_express));
        // Carrier index 1 supplies both the stored display name and the code under "express".
        pick(1);
        click(progress.findViewById(R.id.qrb_submit_apply));
        // A missing tracking number is refused before sending.
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) progress.findViewById(R.id.tv_number_express)).setText("ZT3000000009");
        click(progress.findViewById(R.id.qrb_submit_apply));
        settle();
        JsonObject refund = BackendServer.state().find("refunds", "id", "r1");
        // Sending the goods back moves the refund to refundstatus "4".
        assertEquals("4", refund.get("refundstatus").getAsString());
        assertEquals("中通快递", refund.get("expresscom").getAsString());
        assertEquals("zhongtong", refund.get("express").getAsString());
        assertEquals("ZT3000000009", refund.get("expresssn").getAsString());
    }

    /** The coupon page's pay call opens the pay dialog; paying from the balance gives the coupon. */
    @Test
    public void payCouponOrderFromWebPage() throws InterruptedException {
        AppUtils.routeByScheme(host(), "APP.coupon", "banner");
        CouponWebActivity page = next(CouponWebActivity.class);
        // The bridge call is what the page's script would make. It shows CouponPayDialog on the
        // page's own fragment manager, which is why fragment() finds it.
        new WebJsBridge(page).pay("CP20261215001", "1");
        ShadowLooper.idleMainLooper();
        CouponPayDialog pay = fragment(page, CouponPayDialog.class);
        click(pay.getView().findViewById(R.id.cb_set_balance));
        click(pay.getView().findViewById(R.id.iv_submit));
        settle();
        assertEquals("1", BackendServer.state().find("coupon_orders", "ordersn", "CP20261215001").get("status").getAsString());
        // 20.00 − 15.00 shows the coupon order cost 5.00 from the balance. On payment the backend
        // grants a coupon whose id joins "t1-" and the order number.
        assertEquals("15.00", credit2());
        assertEquals("全场满50减10", BackendServer.state().find("coupons", "id", "t1-CP20261215001").get("couponname").getAsString());
        assertEquals(PaySuccessActivity.class.getName(), startedNext());
    }

    /** The success page's order button opens my orders. */
    @Test
    public void paySuccessOpensMyOrders() throws InterruptedException {
        // Opens the success screen the way payment code does, from a plain host screen.
        PaySuccessActivity.PaySuccessLauncher.start(host(), 0, "5");
        PaySuccessActivity success = next(PaySuccessActivity.class);
        click(success.findViewById(R.id.btn_order_detail));
        assertEquals(OrderManageActivity.class.getName(), startedNext());
        // The order button opens the order list and also closes the success screen.
        assertTrue(success.isFinishing());
    }

    /** A red packet's record shows its sender, totals, my share and every grab. */
    @Test
    public void redPacketRecords() throws InterruptedException {
        RedPacketRecordActivity.Companion.start(host(), "1", true);
        RedPacketRecordActivity records = next(RedPacketRecordActivity.class);
        // The grab list fills after the header request, so the test waits for both grabs rather
        // than relying on settle() alone.
        waitFor(() -> records.getAdapter().getData().size() == 2);
        assertEquals("Lily的红包", text(records.headView, R.id.tv_username));
        // The header line shows grabbed/total count and grabbed/total amount: 2 of 5 grabs, 3.70
        // of 10.00.
        assertEquals("已领2/5个,共3.70/10.00元", text(records.headView, R.id.tv_num));
        assertEquals("2.50", text(records.headView, R.id.tv_my_price));
        assertEquals("小美", records.getAdapter().getData().get(0).nickname);
    }

    /** A web link opens the browser; its bridge routes to app screens and a login link opens login. */
    @Test
    public void browserBridgeRoutesToScreens() throws InterruptedException {
        // A web address passed to the same router opens the in-app browser instead of an app
        // screen.
        AppUtils.routeByScheme(host(), "https://shop.example/app/page.html", "banner");
        X5WebExplorerActivity browser = next(X5WebExplorerActivity.class);
        assertEquals("https://shop.example/app/page.html", shadowOf(browser.mWebView).getLastLoadedUrl());
        WebJsBridge bridge = new WebJsBridge(browser);
        bridge.postRoute("APP.order", "");
        assertEquals(OrderManageActivity.class.getName(), startedNext());
        bridge.seeOrder("1", "", 1);
        assertEquals(OrderDetailsActivity.class.getName(), startedNext());
        // hideTitle posts its change to the main thread, so the looper must run before the bar's
        // visibility is read.
        bridge.hideTitle();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, browser.findViewById(R.id.topbar).getVisibility());
        // Calls the browser's WebViewClient directly with a login route. It must start the login
        // screen and finish the browser.
        shadowOf(browser.mWebView).getWebViewClient().shouldOverrideUrlLoading(browser.mWebView, "https://shop.example/app/index.php?r=account.login");
        assertEquals("com.lk.beautybuy.ui.activity.login.LoginActivity", startedNext());
        assertTrue(browser.isFinishing());
    }
}
