/*
 * Robolectric tests that drive the cross-border mall screens against a local backend and check the
 * ways they refuse or undo work. The cases are a guest tapping the cart tab, a cart with nothing
 * selected, an incomplete new-address form, and deleting the default address. Each test starts
 * from a reset backend and uses the shared helpers from GlobalJobsTest to route, log in, tap and
 * settle. It then asserts on toasts, on the activity started next, and on the lists the backend
 * has stored.
 */
package com.lk.beautybuy.global;

import static com.lk.beautybuy.global.GlobalJobsTest.addressBook;
import static com.lk.beautybuy.global.GlobalJobsTest.fragment;
import static com.lk.beautybuy.global.GlobalJobsTest.login;
import static com.lk.beautybuy.global.GlobalJobsTest.next;
import static com.lk.beautybuy.global.GlobalJobsTest.openDetail;
import static com.lk.beautybuy.global.GlobalJobsTest.route;
import static com.lk.beautybuy.global.GlobalJobsTest.row;
import static com.lk.beautybuy.global.GlobalJobsTest.settle;
import static com.lk.beautybuy.global.GlobalJobsTest.tap;
import static com.lk.beautybuy.global.GlobalJobsTest.text;
import static com.lk.beautybuy.global.GlobalJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.global.GlobalAddOrModifyActivity;
import com.lk.beautybuy.ui.global.GlobalAddressActivity;
import com.lk.beautybuy.ui.global.GlobalCartActivity;
import com.lk.beautybuy.ui.global.GlobalGoodsDetailActivity;
import com.lk.beautybuy.ui.global.GlobalHomeActvity;
import com.lk.beautybuy.ui.global.GlobalHomeFragmentV1;
import com.lk.beautybuy.ui.global.GlobalHomeFragmentV3;
import com.lk.beautybuy.ui.global.GlobalOrderConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/** Rules and error paths the cross-border mall's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GlobalRulesTest {
    @Before
    public void backend() {
        BackendServer.start();
        // The reset runs before every test, so the address counts asserted later start from the
        // same backend state whatever ran before.
        BackendServer.reset();
    }

    /** A guest who taps the mall's cart tab is sent to log in, and the goods tab stays. */
    @Test
    public void guestTabAsksLogin() throws InterruptedException {
        route("APP.gpslmall");
        GlobalHomeActvity home = next(GlobalHomeActvity.class);
        tap(home.findViewById(R.id.radioButton3));
        // Robolectric records each started intent instead of launching it, so the guest tap must
        // have produced the login screen's intent.
        assertEquals("com.lk.beautybuy.ui.activity.login.LoginActivity",
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // The cart fragment was never added and the goods fragment is still shown, so the tab did
        // not switch.
        assertNull(fragment(home, GlobalHomeFragmentV3.class));
        assertTrue(fragment(home, GlobalHomeFragmentV1.class).isVisible());
    }

    /** With "select all" cleared the cart totals nothing and refuses to settle, with its own message. */
    @Test
    public void cartWithoutSelectionRefusesSettling() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        tap(detail.findViewById(R.id.iv_shopcart));
        GlobalCartActivity cart = next(GlobalCartActivity.class);
        BaseQuickAdapter lines = (BaseQuickAdapter) ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter();
        // The cart fills its list after it opens, so wait until it holds exactly the one item
        // added from the detail page.
        waitFor(() -> lines.getData().size() == 1);
        // Select-all starts out checked, so this tap clears every line.
        tap(cart.findViewById(R.id.cb_select_all));
        // Run the posted main-thread work so the total is recomputed before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("合计：¥0.00", text(cart, R.id.tv_total_price));
        tap(cart.findViewById(R.id.btn_order));
        settle();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        // A null next intent means the order button opened no confirm screen.
        assertNull(shadowOf(AppContext.getInstance()).getNextStartedActivity());
    }

    /** The new-address form names the first required field left empty, in order, and stores nothing. */
    @Test
    public void addressFormNamesMissingField() throws InterruptedException {
        login();
        GlobalAddressActivity book = Robolectric.buildActivity(GlobalAddressActivity.class).setup().get();
        settle();
        tap(book.getTopBar().findViewById(R.id.topbar_address_r1));
        GlobalAddOrModifyActivity form = Robolectric.buildActivity(GlobalAddOrModifyActivity.class,
                shadowOf(book).getNextStartedActivityForResult().intent).setup().get();
        tap(form.getTopBar().findViewById(R.id.topbar_address_sava_r1));
        // With every field empty, the name is checked first and stops the save.
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("小丽");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000000");
        tap(form.getTopBar().findViewById(R.id.topbar_address_sava_r1));
        // Once name and phone are filled, the region is the next required field.
        assertEquals("请正确选择省市区", ShadowToast.getTextOfLatestToast());
        settle();
        // The count stays at one after both refused saves, so neither tap stored an entry.
        assertEquals(1, BackendServer.state().list("global_addresses").size());
    }

    /** Deleting the default address removes it, forgets it as the remembered default, and the book shows none. */
    @Test
    public void deletedDefaultAddressIsForgotten() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        // Buying at once opens order confirmation, and its address book lists the logged-in user's
        // default address in row 0.
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalAddressActivity book = addressBook(next(GlobalOrderConfirmActivity.class));
        RecyclerView list = book.findViewById(R.id.recyclerView);
        tap(row(list, 0).findViewById(R.id.tv_update));
        GlobalAddOrModifyActivity edit = Robolectric.buildActivity(GlobalAddOrModifyActivity.class,
                shadowOf(book).getNextStartedActivityForResult().intent).setup().get();
        tap(edit.findViewById(R.id.tv_delete_address));
        ShadowLooper.idleMainLooper();
        // Deletion waits for the round-corner dialog's confirm button, so the backend still has
        // the address until this tap.
        tap(fragment(edit, RoundCornerDialog.class).getView().findViewById(R.id.tv_confirm));
        settle();
        // The backend list is empty once the confirmed delete has settled.
        assertEquals(0, BackendServer.state().list("global_addresses").size());
        assertNull(com.blankj.utilcode.util.e.a("pre_address_global"));
        // Hand the editor's result back to the book, as returning from it would, so the book
        // reloads its list.
        shadowOf(book).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        // The reloaded book shows no addresses.
        assertEquals(0, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }
}
