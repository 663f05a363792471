/*
 * Drives the account screens under Robolectric against a local backend and checks that bad input
 * is stopped, either by a toast on the form before any request is sent or by the backend's
 * refusal. Each test builds its activity, then types and clicks through helpers shared from
 * AccountJobsTest. It calls settle() so pending HTTP calls finish before it reads the latest
 * toast. It then reads the backend's records to confirm the user's data is unchanged.
 */
package com.lk.beautybuy.account;

import static com.lk.beautybuy.account.AccountJobsTest.click;
import static com.lk.beautybuy.account.AccountJobsTest.openMine;
import static com.lk.beautybuy.account.AccountJobsTest.settle;
import static com.lk.beautybuy.account.AccountJobsTest.type;
import static com.lk.beautybuy.account.AccountJobsTest.user;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.account.MyTeamActivityV1;
import com.lk.beautybuy.ui.activity.center.AddOrModifyActivity;
import com.lk.beautybuy.ui.activity.login.UpdatePhoneActivity;
import com.lk.beautybuy.ui.activity.login.UpdatePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopbackend.AccountRoutes;
import shopbackend.BackendServer;

/** The checks the account jobs rest on: form checks on the screen, and the backend's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void backend() throws ReflectiveOperationException {
        // The assertions below expect the starting records (password 123456, mobile 13800000000,
        // one address), so the backend is started and then reset before each test.
        BackendServer.start();
        BackendServer.reset();
        // ButterKnife's debounced clicks rely on a static enabled flag; forcing it true lets the
        // first click in each test register even if an earlier test left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The saved token makes every screen's requests come from the 13800000000 user;
        // strangersTeamIsRefused swaps in another user's token.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /** Password: an empty old password and differing new ones are caught on the screen; a wrong old one is refused. */
    @Test
    public void passwordChangeChecks() throws InterruptedException {
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // With every field empty, the click must stop at the first check, the old password, before
        // any request is made.
        click(update.findViewById(R.id.tv_confirm_update));
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.ed_input_old_pwd, "000000");
        type(update, R.id.ed_input_new_pwd, "abc1234");
        // The confirm field differs from the new password by its last character, so the mismatch
        // check fires before the old password is sent.
        type(update, R.id.ed_confirm_new_pwd, "abc1235");
        click(update.findViewById(R.id.tv_confirm_update));
        assertEquals("新密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // After a mismatch the screen clears the confirm field, so the next step must retype it.
        assertEquals("", ((TextView) update.findViewById(R.id.ed_confirm_new_pwd)).getText().toString());
        type(update, R.id.ed_confirm_new_pwd, "abc1234");
        click(update.findViewById(R.id.tv_confirm_update));
        // The wrong-password toast comes from the backend's reply, so settle() must wait for the
        // request first.
        settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The stored password is still 123456, so the refused request changed nothing.
        assertEquals("123456", user().get("password").getAsString());
    }

    /** Phone: a phone already used gets no code; a wrong code changes nothing. */
    @Test
    public void phoneChangeChecks() throws InterruptedException {
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        // 13900000000 is the other seeded user (strangersTeamIsRefused logs it in), so the backend
        // refuses to send it a code.
        type(update, R.id.ed_input_new_phone, "13900000000");
        click(update.findViewById(R.id.btn_update_phone_send_code));
        settle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The field is overwritten with a number that is not registered, so a code is issued and
        // AccountRoutes.smsCode can read it back.
        type(update, R.id.ed_input_new_phone, "13600000000");
        click(update.findViewById(R.id.btn_update_phone_send_code));
        settle();
        // This picks a code that cannot match the issued one: if the issued code is 000000 it uses
        // 111111, otherwise 000000.
        String wrong = AccountRoutes.smsCode("13600000000").equals("000000") ? "111111" : "000000";
        type(update, R.id.ed_input_code, wrong);
        type(update, R.id.ed_input_login_pwd, "123456");
        click(update.findViewById(R.id.tv_confirm_update));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The user's mobile is still the login number, so the refused change stored nothing.
        assertEquals("13800000000", user().get("mobile").getAsString());
    }

    /** Address: the form asks for the name first; nothing is stored. */
    @Test
    public void addressNeedsName() throws InterruptedException {
        AddOrModifyActivity add = Robolectric.buildActivity(AddOrModifyActivity.class).setup().get();
        // Only the phone is filled and the name is left empty, so the save stops at the name
        // check.
        type(add, R.id.et_phone, "13900000001");
        click(add.findViewById(R.id.topbar_address_sava_r1));
        settle();
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());
        // The address count stays at 1, the count the reset backend starts with.
        assertEquals(1, BackendServer.state().list("addresses").size());
    }

    /** Team: the team of a user outside mine is not shown. */
    @Test
    public void strangersTeamIsRefused() throws InterruptedException {
        // The uid extra asks for the team of user 1001.
        Intent intent = new Intent(AppContext.getInstance(), MyTeamActivityV1.class).putExtra("uid", "1001");
        // The token is switched before the activity starts, so 13900000000 requests the team of
        // 1001 and the empty adapter shows the refusal.
        AppContext.getInstance().saveToken(BackendServer.state().login("13900000000", "abcdef"));
        MyTeamActivityV1 team = Robolectric.buildActivity(MyTeamActivityV1.class, intent).setup().get();
        settle();
        assertEquals(0, team.adapter.getData().size());
    }
}
