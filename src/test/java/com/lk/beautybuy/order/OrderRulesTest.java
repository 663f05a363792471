/*
 * Checks the rules the order screens follow, using the seeded BackendServer and OrderJobsTest's
 * helpers. The tests cover which action buttons a list row shows for each status, which refund
 * entry each order line offers, that a line takes its option's price, and that re-sending a
 * waiting request updates it without adding one. They also check which refund modes a paid or
 * shipped order allows and that a referrer binds only once. wheel() reads the showing picker's
 * first NumberPicker; OrderJobsTest.pick also uses it.
 */
package com.lk.beautybuy.order;

import static com.lk.beautybuy.order.OrderJobsTest.click;
import static com.lk.beautybuy.order.OrderJobsTest.detail;
import static com.lk.beautybuy.order.OrderJobsTest.next;
import static com.lk.beautybuy.order.OrderJobsTest.orders;
import static com.lk.beautybuy.order.OrderJobsTest.row;
import static com.lk.beautybuy.order.OrderJobsTest.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.ui.activity.order.AftermarkActivity;
import com.lk.beautybuy.ui.activity.order.OrderConfirmActivity;
import com.lk.beautybuy.ui.activity.order.OrderDetailsActivity;
import com.lk.beautybuy.ui.activity.order.OrderManageFragment;
import com.lk.beautybuy.ui.activity.order.RefundActivity;
import com.lk.beautybuy.ui.dialog.BindReferrerDialog;
import com.lk.beautybuy.ui.global.GlobalRefundActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/**
 * The rules the order jobs rest on: which actions each order status offers, which refund modes a
 * paid or shipped order allows, and the referrer binding.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /**
     * Same setup as OrderJobsTest.backend(); the helpers imported from there rely on this seeded,
     * logged-in state.
     */
    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        OrderJobsTest.resetEvents();
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /**
     * Builds a space-separated list of which of the seven action views are visible, in the order
     * of ids. names[i] labels ids[i], so both arrays must keep the same length and order. A row
     * showing only cancel and pay gives "cancel pay"; a row showing none gives "". Every row
     * layout must contain all seven ids, or findViewById returns null and the call throws.
     */
    static String shown(View row) {
        StringBuilder shown = new StringBuilder();
        int[] ids = {R.id.tv_cancel_order, R.id.tv_confirm_payment, R.id.tv_confirm_receive, R.id.tv_to_evaluate,
                R.id.tv_delete_order, R.id.tv_check_logistics, R.id.tv_check_progress};
        String[] names = {"cancel", "pay", "receive", "evaluate", "delete", "logistics", "progress"};
        for (int i = 0; i < ids.length; i++) {
            if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                shown.append(names[i]).append(' ');
            }
        }
        return shown.toString().trim();
    }

    /** Unpaid: cancel and pay; paid: nothing (progress while in after-sale); shipped: receive and logistics; done: delete and evaluate. */
    @Test
    public void listOffersActionsByStatus() throws InterruptedException {
        // Puts order "3" into after-sale before the list loads. The paid row at position 2 then
        // shows only the progress action instead of nothing.
        BackendServer.state().find("orders", "id", "3").addProperty("refundstate", "1");
        OrderManageFragment all = orders(0);
        assertEquals("cancel pay", shown(row(all.getRecyclerView(), 0)));
        assertEquals("receive logistics", shown(row(all.getRecyclerView(), 1)));
        assertEquals("progress", shown(row(all.getRecyclerView(), 2)));
        assertEquals("evaluate delete", shown(row(all.getRecyclerView(), 3)));
    }

    /** A paid order's lines offer a refund; a done order's lines offer an after-sale, sent for that line only. */
    @Test
    public void lineRefundFollowsOrderStatus() throws InterruptedException {
        OrderDetailsActivity paid = detail("3");
        View line = row(paid.getRecyclerView(), 0);
        assertEquals(View.VISIBLE, line.findViewById(R.id.tv_apply_refund2).getVisibility());
        assertEquals(View.GONE, line.findViewById(R.id.tv_apply_after2).getVisibility());
        // Order "2" is done, so its line offers an after-sale request instead of a refund.
        OrderDetailsActivity done = detail("2");
        line = row(done.getRecyclerView(), 0);
        assertEquals(View.VISIBLE, line.findViewById(R.id.tv_apply_after2).getVisibility());
        click(line.findViewById(R.id.tv_apply_after2));
        RefundActivity refund = next(RefundActivity.class);
        click(refund.findViewById(R.id.tv_select_mode));
        // Mode index 1 is stored as rtype "1". No amount is typed, yet 59.90 is stored for the
        // line.
        OrderJobsTest.pick(1);
        click(refund.findViewById(R.id.tv_select_reason));
        OrderJobsTest.pick(0);
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("不想要了");
        click(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        // The request is keyed to the line "2-1", and only the order's first goods entry gets
        // single_refundstate "2".
        JsonObject stored = BackendServer.state().find("refunds", "lineid", "2-1");
        assertEquals("1", stored.get("rtype").getAsString());
        assertEquals("59.90", stored.get("applyprice").getAsString());
        JsonObject order = BackendServer.state().find("orders", "id", "2");
        assertEquals("2", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("single_refundstate").getAsString());
    }

    /** A line is priced by its chosen option (口红 豆沙 at 99.00, not the goods' 89.00). */
    @Test
    public void lineIsPricedByItsOption() throws InterruptedException {
        // Option "102" of product "1" costs 99.00, while the product's base price is 89.00.
        BackendServer.state().addToCart("1001", "1", "102", 1);
        Intent fromCart = new Intent(AppContext.getInstance(), OrderConfirmActivity.class).putExtra("from", "1");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, fromCart).setup().get();
        settle();
        assertEquals("￥99.00", ((android.widget.TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        click(confirm.findViewById(R.id.tv_place_order));
        settle();
        // The new order follows the five seeded ones at index 5 and keeps the option's 99.00.
        assertEquals("99.00", BackendServer.state().list("orders").get(5).get("price").getAsString());
    }

    /** 修改申请 of a waiting request sends the form again, which updates that request. */
    @Test
    public void waitingRefundIsUpdated() throws InterruptedException {
        // Marking r1 as waiting makes the progress screen offer the edit button that reopens the
        // refund form.
        BackendServer.state().find("refunds", "id", "r1").addProperty("refundstatus", "0");
        int before = BackendServer.state().list("refunds").size();
        click(detail("4").findViewById(R.id.tv_check_progress));
        AftermarkActivity progress = next(AftermarkActivity.class);
        click(progress.findViewById(R.id.qrb_updata_after));
        RefundActivity refund = next(RefundActivity.class);
        click(refund.findViewById(R.id.tv_select_mode));
        OrderJobsTest.pick(0);
        click(refund.findViewById(R.id.tv_select_reason));
        OrderJobsTest.pick(0);
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("只要退款");
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("30.00");
        click(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        JsonObject updated = BackendServer.state().find("refunds", "id", "r1");
        assertEquals("0", updated.get("rtype").getAsString());
        assertEquals("30.00", updated.get("applyprice").getAsString());
        // The request count is unchanged, so the submit updated r1 in place and did not add a
        // request.
        assertEquals(before, BackendServer.state().list("refunds").size());
    }

    /** 修改申请 of a waiting mall case sends the form again, which updates that case. */
    @Test
    public void waitingMallRefundIsUpdated() throws InterruptedException {
        // The form is opened for mall order "3" in edit mode, as the start arguments set.
        GlobalRefundActivity.start(OrderJobsTest.host(), "3", "109.00", "1", 1, 0, false);
        GlobalRefundActivity refund = next(GlobalRefundActivity.class);
        click(refund.findViewById(R.id.tv_select_mode));
        OrderJobsTest.pick(0);
        click(refund.findViewById(R.id.tv_select_reason));
        OrderJobsTest.pick(1);
        click(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        // After the submit there is still exactly one mall case, with id "1", and it holds the
        // newly picked reason (index 1).
        assertEquals(1, BackendServer.state().list("global_refunds").size());
        assertEquals("商品与描述不符", BackendServer.state().find("global_refunds", "id", "1").get("reason").getAsString());
    }

    /** Before shipping only a refund is offered; after it refund, return and exchange. */
    @Test
    public void refundModesFollowShipping() throws InterruptedException {
        // The form is built directly with status "1" (paid); opening the mode picker shows a
        // single mode.
        Intent paid = new Intent(AppContext.getInstance(), RefundActivity.class).putExtra("id", "3").putExtra("price", "89.00").putExtra("status", "1");
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, paid).setup().get();
        click(refund.findViewById(R.id.tv_select_mode));
        assertEquals(1, wheel().getDisplayedValues().length);
        // With status "2" (shipped), the picker lists all three modes in this order.
        Intent shipped = new Intent(AppContext.getInstance(), RefundActivity.class).putExtra("id", "1").putExtra("price", "89.00").putExtra("status", "2");
        refund = Robolectric.buildActivity(RefundActivity.class, shipped).setup().get();
        click(refund.findViewById(R.id.tv_select_mode));
        assertEquals("仅退款 退货退款 换货", String.join(" ", wheel().getDisplayedValues()));
    }

    /** The first wheel of the picker that is showing. */
    public static android.widget.NumberPicker wheel() {
        // Child 1 of the picker's content root holds the wheels. Child 0 of that is the first
        // wheel, which both mode and reason pickers use. Any change to the dialog layout breaks
        // these index-based casts.
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return (android.widget.NumberPicker) ((android.view.ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    /** The referrer prompt of the confirm screen wants a full phone number, and binds once. */
    @Test
    public void referrerBindsOnce() throws InterruptedException {
        // One item is placed in the cart so the confirm screen has an order to show.
        BackendServer.state().addToCart("1001", "1", "0", 1);
        Intent fromCart = new Intent(AppContext.getInstance(), OrderConfirmActivity.class).putExtra("from", "1");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, fromCart).setup().get();
        settle();
        // Posting OrderManageEvent makes the confirm screen show the referrer dialog.
        // resetEvents() during setup keeps earlier tests' screens from receiving it.
        EventBus.getDefault().post(new OrderManageEvent());
        ShadowLooper.idleMainLooper();
        BindReferrerDialog dialog = OrderJobsTest.fragment(confirm, BindReferrerDialog.class);
        EditText phone = dialog.getView().findViewById(R.id.et_phone_number);
        phone.setText("1390000");
        click(dialog.getView().findViewById(R.id.tv_submit));
        // A 7-digit number is refused before sending; the 11-digit one is accepted.
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000000");
        click(dialog.getView().findViewById(R.id.tv_submit));
        settle();
        // Binding stores user "1002" as USER's parent.
        assertEquals("1002", BackendServer.state().user("1001").get("parent_id").getAsString());
        // A second post reuses the same dialog reference. Sending the same number again must be
        // refused, since a referrer is already bound.
        EventBus.getDefault().post(new OrderManageEvent());
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.getView().findViewById(R.id.et_phone_number)).setText("13900000000");
        click(dialog.getView().findViewById(R.id.tv_submit));
        settle();
        assertEquals("已绑定推荐人", ShadowToast.getTextOfLatestToast());
    }
}
