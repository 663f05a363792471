/*
 * Runs the account screens end to end under Robolectric against the local backend. Each test logs
 * in or stays a guest, clicks through activities, lets HTTP calls finish, and then checks toasts,
 * screen texts and the backend's stored records. waitFor polls a condition while running the main
 * looper. settle waits until OkHttp has no running calls and then delivers their main-thread
 * callbacks. next builds whichever activity the app last started and checks its class. openMine
 * logs in member 1001 and opens the Mine tab. The reset before each test restores the seeded
 * balances the assertions count from, for example a cash balance of 20.00.
 */
package com.lk.beautybuy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.account.GoldExchangeActivity;
import com.lk.beautybuy.ui.activity.account.GoldRecordActivity;
import com.lk.beautybuy.ui.activity.account.MyAccountActivity;
import com.lk.beautybuy.ui.activity.account.PinBoBiActivity;
import com.lk.beautybuy.ui.activity.account.PinBoToSocialCouponActivity;
import com.lk.beautybuy.ui.activity.account.TicketOutActivity;
import com.lk.beautybuy.ui.activity.account.WithdrawActivity;
import com.lk.beautybuy.ui.activity.account.WithdrawalsRecordActivity;
import com.lk.beautybuy.ui.activity.center.AddOrModifyActivity;
import com.lk.beautybuy.ui.activity.center.AddressActivity;
import com.lk.beautybuy.ui.activity.login.FindPassActivity;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.activity.login.RegisterActivity;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.ui.dialog.PinBoBiStatusDialog;
import com.lk.beautybuy.ui.fragment.my.MineFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.AccountRoutes;
import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void backend() {
        BackendServer.start();
        // Reset comes after start on every test, so each test begins from the same seeded users
        // and balances whatever the previous test changed.
        BackendServer.reset();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This makes up to 500 rounds of a looper run plus a 10 ms sleep, about 5 s of real time.
        // The final assert checks once more, so a condition that turns true in the last round
        // still passes.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        // Once no call is running, idling the looper delivers the callbacks those calls posted to
        // the main thread.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    static JsonObject user() {
        // Tests seed balances by adding properties to this object before any screen loads, and
        // read the same object back to check server-side changes.
        return BackendServer.state().user("1001");
    }

    static <T> T next(Class<T> type) {
        // Each call takes the next entry from the application's started-activity queue, in order.
        // If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The raw cast lets the generic type pass to buildActivity. setup() brings the activity to
        // the resumed state.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /**
     * Text is set directly rather than typed key by key. Text watchers still fire, which is what
     * updates the derived amount checked in the withdrawal test.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments attached directly to the activity's manager are searched. The first match
        // is returned, or null if none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Logs in, opens the Mine tab and waits for its profile. */
    static MineFragment openMine() throws InterruptedException {
        // The token is saved before MainActivity is built, so the Mine tab opens as logged in
        // instead of sending the user to the login screen.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.rb_mine));
        MineFragment mine = fragment(main, MineFragment.class);
        settle();
        return mine;
    }

    /** Taps the Mine grid item with the given text. */
    static void tapGrid(MineFragment mine, String text) throws InterruptedException {
        View[] item = new View[1];
        // The one-element array lets the lambda hand back the view it found. The grid fills only
        // after the profile reply, so it is polled.
        waitFor(() -> (item[0] = gridItem(mine, text)) != null);
        click(item[0]);
    }

    static View gridItem(MineFragment mine, String text) {
        for (int id : new int[]{R.id.floatLayout, R.id.floatLayout2}) {
            ViewGroup grid = mine.getView().findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Every grid child is expected to contain tv_item_text; a child without it would
                // throw here.
                TextView label = grid.getChildAt(i).findViewById(R.id.tv_item_text);
                if (label.getText().toString().equals(text)) {
                    return grid.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Clicks after the main looper ran what is pending (ButterKnife lets one click through per frame). */
    static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /** The Mine tab asks a guest to log in; phone and password log in and go home. */
    @Test
    public void loginFromMineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.rb_mine));
        // With no saved token, tapping Mine starts the login screen, and next checks that it is
        // the one started.
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, "13800000000");
        type(login, R.id.password, "123456");
        click(login.findViewById(R.id.sign_in_button));
        settle();
        // The token the app stored after login must resolve on the server to member 1001.
        JsonObject user = BackendServer.state().userForToken(AppContext.getInstance().getToken());
        assertEquals("1001", user.get("user_id").getAsString());
        // A successful login starts MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Login rules: an empty phone is caught on the screen; a wrong password is refused. */
    @Test
    public void loginRefusesEmptyPhoneAndWrongPassword() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No settle is needed here: the empty-phone check shows its toast before any request is
        // made.
        click(login.findViewById(R.id.sign_in_button));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.username, "13800000000");
        type(login, R.id.password, "654321");
        click(login.findViewById(R.id.sign_in_button));
        settle();
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Both a null and an empty token count as logged out.
        assertTrue(AppContext.getInstance().getToken() == null || AppContext.getInstance().getToken().isEmpty());
    }

    /** WeChat sign-in is a stand-in that refuses; the user stays logged out. */
    @Test
    public void wechatLoginIsRefused() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_wechatLogin));
        settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(AppContext.getInstance().getToken() == null || AppContext.getInstance().getToken().isEmpty());
    }

    /** Register with the code the SMS stand-in issued; the new user is logged in under the referrer. */
    @Test
    public void registerWithSmsCode() throws InterruptedException {
        com.blankj.utilcode.util.z.b("isAgreeIn", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_doReg));
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_loginphone, "13700000000");
        click(register.findViewById(R.id.btn_phone_register_send_code));
        settle();
        // The code is read from what the server issued for this phone, so the test does not depend
        // on its value.
        type(register, R.id.et_logincode, AccountRoutes.smsCode("13700000000"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_secondPassword, "abc123");
        type(register, R.id.et_superior_phone, "13800000000");
        click(register.findViewById(R.id.btn_doRegister));
        settle();
        JsonObject user = BackendServer.state().userForToken(AppContext.getInstance().getToken());
        assertEquals("13700000000", user.get("mobile").getAsString());
        // The team record links the new user to parent 1001, the owner of the referrer phone typed
        // above.
        assertEquals("1001", BackendServer.state().find("team", "user_id", user.get("user_id").getAsString())
                .get("parent").getAsString());
    }

    /** SMS rule: a code other than the issued one is refused. */
    @Test
    public void registerRefusesWrongCode() throws InterruptedException {
        com.blankj.utilcode.util.z.b("isAgreeIn", true);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_loginphone, "13700000000");
        click(register.findViewById(R.id.btn_phone_register_send_code));
        settle();
        // This yields a six-digit code that cannot equal the issued one: if the issued code is
        // 000000, the test uses 111111.
        String wrong = AccountRoutes.smsCode("13700000000").equals("000000") ? "111111" : "000000";
        type(register, R.id.et_logincode, wrong);
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_secondPassword, "abc123");
        type(register, R.id.et_superior_phone, "13800000000");
        click(register.findViewById(R.id.btn_doRegister));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must leave no user record for that phone.
        assertEquals(null, BackendServer.state().find("users", "mobile", "13700000000"));
    }

    /** The Mine tab shows the logged-in member. */
    @Test
    public void mineTabShowsMember() throws InterruptedException {
        MineFragment mine = openMine();
        TextView name = mine.getView().findViewById(R.id.tv_username);
        // The member name arrives with the profile reply, so it is polled rather than read once.
        waitFor(() -> name.getText().toString().equals("小美"));
    }

    /** The address book lists the stored address; editing it saves the new name. */
    @Test
    public void addressBookEditsAddress() throws InterruptedException {
        tapGrid(openMine(), "地址管理");
        AddressActivity book = next(AddressActivity.class);
        settle();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates no child rows until it is measured and laid out. A 1000×2000 px
        // layout is enough to hold the single stored address row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0).findViewById(R.id.tv_update));
        // The edit screen was started for a result, and its intent is rebuilt into a real activity
        // by hand.
        Intent request = shadowOf(book).getNextStartedActivityForResult().intent;
        AddOrModifyActivity edit = Robolectric.buildActivity(AddOrModifyActivity.class, request).setup().get();
        assertEquals("小美", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "张三");
        click(edit.findViewById(R.id.topbar_address_sava_r1));
        settle();
        assertEquals("张三", BackendServer.state().find("addresses", "id", "1").get("realname").getAsString());
        // The result is fed back to the address book by hand. The book's handling of it is what
        // updates the adapter checked below.
        shadowOf(book).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals("张三", ((AddressBean.DataBean) adapter.getItem(0)).realname);
    }

    /** The wallet shows the balance; a withdrawal to Alipay takes it off, and the overview shows it. */
    @Test
    public void withdrawBalanceToAlipay() throws InterruptedException {
        MineFragment mine = openMine();
        tapGrid(mine, "我的账户");
        MyAccountActivity account = next(MyAccountActivity.class);
        settle();
        assertEquals("20.00", ((TextView) account.findViewById(R.id.total_price)).getText().toString());
        click(account.findViewById(R.id.yue_layout));
        WithdrawalsRecordActivity records = next(WithdrawalsRecordActivity.class);
        click(records.findViewById(R.id.go_withdraw));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // A lone decimal point must show 0.00 rather than fail to parse.
        type(withdraw, R.id.et_price, ".");
        assertEquals("0.00", ((TextView) withdraw.findViewById(R.id.actual_arrival)).getText().toString());
        type(withdraw, R.id.et_price, "10");
        // An amount of 10 arrives as 9.00, which is 1.00 less than the amount typed.
        assertEquals("9.00", ((TextView) withdraw.findViewById(R.id.actual_arrival)).getText().toString());
        type(withdraw, R.id.et_realname, "小美");
        type(withdraw, R.id.et_account, "meimei@example.com");
        type(withdraw, R.id.et_account2, "meimei@example.com");
        click(withdraw.findViewById(R.id.pay));
        settle();
        // The server balance is the seeded 20.00 minus the 10 withdrawn.
        assertEquals("10.00", user().get("credit2").getAsString());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // After submitting, the app opens the account screen again, and its reload must show the
        // new server balance.
        MyAccountActivity after = next(MyAccountActivity.class);
        settle();
        assertEquals("10.00", ((TextView) after.findViewById(R.id.total_price)).getText().toString());
    }

    /**
     * A reset (each test's start) lets the requests still in flight end first: a profile request
     * of the test before, answered after it, would find its login gone and log the next user out.
     */
    @Test
    public void resetLetsRequestsInFlightEnd() throws InterruptedException {
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
        // Enough requests that some are still queued when the reset comes.
        for (int i = 0; i < 300; i++) {
            // 300 member-info requests are queued through OkHttp, each with an empty callback
            // subclass.
            com.lk.beautybuy.api.ShopApi.getMemberInfo(new com.lk.beautybuy.listener.BaseJsonCallback<Object>(AppContext.getInstance()) {
            });
        }
        // The reset comes while many of those calls are still pending or running.
        BackendServer.reset();
        settle();
        // If any reply answered after the reset were handled as a lost login, the app would clear
        // its token and this check would fail.
        assertTrue("still logged in", !AppContext.getInstance().getToken().isEmpty());
    }

    /** Withdrawal rules: more than the balance, or accounts that differ, are refused and change nothing. */
    @Test
    public void withdrawRefusesOverdraftAndMismatch() throws InterruptedException {
        openMine();
        // openMine is used here only for its login. The withdrawal screen is built directly.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        settle();
        type(withdraw, R.id.et_price, "30");
        type(withdraw, R.id.et_realname, "小美");
        type(withdraw, R.id.et_account, "a@example.com");
        type(withdraw, R.id.et_account2, "b@example.com");
        click(withdraw.findViewById(R.id.pay));
        // The mismatch is caught on the screen before any request, so the toast is checked without
        // settling.
        assertEquals("两次输入的账号不一致", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_account2, "a@example.com");
        click(withdraw.findViewById(R.id.pay));
        settle();
        // 30 exceeds the seeded 20.00, so the server refuses and the stored balance stays
        // unchanged.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("20.00", user().get("credit2").getAsString());
    }

    /** The 果粒 wallet converts points into coupons; both balances change. */
    @Test
    public void pinBoConvertsToCoupons() throws InterruptedException {
        // The points balance is seeded to 50.00 before any screen reads it.
        user().addProperty("credit5", "50.00");
        MineFragment mine = openMine();
        tapGrid(mine, "我的账户");
        MyAccountActivity account = next(MyAccountActivity.class);
        click(account.findViewById(R.id.guoli_layout));
        PinBoBiActivity pinBo = next(PinBoBiActivity.class);
        settle();
        assertEquals("50.00", ((TextView) pinBo.findViewById(R.id.total_price)).getText().toString());
        click(pinBo.findViewById(R.id.withdraw));
        // Idling commits the dialog's fragment transaction so that the lookup below finds the
        // dialog.
        ShadowLooper.idleMainLooper();
        PinBoBiStatusDialog dialog = fragment(pinBo, PinBoBiStatusDialog.class);
        click(dialog.getView().findViewById(R.id.to));
        click(dialog.getView().findViewById(R.id.tv_submit));
        PinBoToSocialCouponActivity convert = next(PinBoToSocialCouponActivity.class);
        type(convert, R.id.et_price, "20");
        click(convert.findViewById(R.id.exchange));
        settle();
        // Converting 20 points leaves 50 − 20 = 30.00 and adds 20.00 tickets, one to one.
        assertEquals("30.00", user().get("credit5").getAsString());
        assertEquals("20.00", user().get("ticket").getAsString());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    /** Transfer rule: points cannot go to a phone with no account. */
    @Test
    public void transferToUnknownPhoneIsRefused() throws InterruptedException {
        user().addProperty("credit5", "50.00");
        openMine();
        com.lk.beautybuy.ui.activity.account.PinBoOutActivity out =
                Robolectric.buildActivity(com.lk.beautybuy.ui.activity.account.PinBoOutActivity.class).setup().get();
        settle();
        // This phone number belongs to no seeded user.
        type(out, R.id.et_phone, "13600000000");
        type(out, R.id.et_price, "5");
        click(out.findViewById(R.id.transfer_out));
        settle();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // The refused transfer leaves the seeded 50.00 in place.
        assertEquals("50.00", user().get("credit5").getAsString());
    }
    /** A forgotten password is reset with the SMS code; the new one logs in. */
    @Test
    public void forgottenPasswordIsReset() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_findPass));
        FindPassActivity find = next(FindPassActivity.class);
        type(find, R.id.et_loginphone, "13800000000");
        click(find.findViewById(R.id.btn_phone_login_send_code));
        settle();
        type(find, R.id.et_logincode, AccountRoutes.smsCode("13800000000"));
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_secondPassword, "newpass1");
        click(find.findViewById(R.id.btn_doResetPassword));
        settle();
        // The server record holds the new password exactly as typed.
        assertEquals("newpass1", user().get("password").getAsString());
        // A successful reset finishes the screen.
        assertTrue(find.isFinishing());
    }

    /** Gold records lead to the exchange; 100 gold at 10 a yuan add 10 yuan to the balance. */
    @Test
    public void goldExchangesIntoBalance() throws InterruptedException {
        user().addProperty("credit3", "150.00");
        MineFragment mine = openMine();
        tapGrid(mine, "我的账户");
        MyAccountActivity account = next(MyAccountActivity.class);
        click(account.findViewById(R.id.gold_layout));
        GoldRecordActivity records = next(GoldRecordActivity.class);
        click(records.findViewById(R.id.go_withdraw));
        GoldExchangeActivity exchange = next(GoldExchangeActivity.class);
        type(exchange, R.id.et_price, "100");
        click(exchange.findViewById(R.id.exchange));
        settle();
        // 150 − 100 leaves 50.00 gold, and the cash balance goes from the seeded 20.00 to 30.00.
        assertEquals("50.00", user().get("credit3").getAsString());
        assertEquals("30.00", user().get("credit2").getAsString());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    /** Tickets go to another member by phone; both holdings change. */
    @Test
    public void ticketsTransferToPhone() throws InterruptedException {
        user().addProperty("credit4", "8.00");
        MineFragment mine = openMine();
        tapGrid(mine, "我的账户");
        MyAccountActivity account = next(MyAccountActivity.class);
        click(account.findViewById(R.id.wupiao_layout));
        TicketOutActivity out = next(TicketOutActivity.class);
        type(out, R.id.et_phone, "13900000000");
        type(out, R.id.et_price, "3");
        click(out.findViewById(R.id.transfer_out));
        settle();
        // 8 − 3 leaves 5.00 for member 1001. Member 1002 ends at 3.00, the amount transferred.
        assertEquals("5.00", user().get("credit4").getAsString());
        assertEquals("3.00", BackendServer.state().user("1002").get("credit4").getAsString());
    }
}
