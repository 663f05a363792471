/*
 * Robolectric tests that drive account screens of the app through their real views and check both
 * the in-process backend's stored state and what the screens show afterwards. Each test walks from
 * the Mine tab or settings to a screen, types and clicks, then calls settle so backend replies are
 * applied before anything is asserted. Shared navigation and view helpers come from
 * AccountJobsTest, and a few local helpers (openSettings, openAccount, openCoupons,
 * openConversion, tapRow, pick) chain those steps so later tests can start deeper in the app.
 * Tests that reach dialogs first idle the main looper so the dialog fragment is attached before it
 * is looked up.
 */
package com.lk.beautybuy.account;

import static com.lk.beautybuy.account.AccountJobsTest.click;
import static com.lk.beautybuy.account.AccountJobsTest.fragment;
import static com.lk.beautybuy.account.AccountJobsTest.next;
import static com.lk.beautybuy.account.AccountJobsTest.openMine;
import static com.lk.beautybuy.account.AccountJobsTest.settle;
import static com.lk.beautybuy.account.AccountJobsTest.tapGrid;
import static com.lk.beautybuy.account.AccountJobsTest.type;
import static com.lk.beautybuy.account.AccountJobsTest.user;
import static com.lk.beautybuy.account.AccountJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.account.DividendListActivity;
import com.lk.beautybuy.ui.activity.account.DividendListActivity2;
import com.lk.beautybuy.ui.activity.account.DividendOrderActivity;
import com.lk.beautybuy.ui.activity.account.EditActivity;
import com.lk.beautybuy.ui.activity.account.EditInformationActivity;
import com.lk.beautybuy.ui.activity.account.GoldRecordActivity;
import com.lk.beautybuy.ui.activity.account.MyAccountActivity;
import com.lk.beautybuy.ui.activity.account.MyTeamActivity;
import com.lk.beautybuy.ui.activity.account.MyTeamActivityV1;
import com.lk.beautybuy.ui.activity.account.PinBoBiActivity;
import com.lk.beautybuy.ui.activity.account.PinBoToSocialCouponActivity;
import com.lk.beautybuy.ui.activity.account.RechargeActivity;
import com.lk.beautybuy.ui.activity.account.SocialCouponActivity;
import com.lk.beautybuy.ui.activity.account.SocialCouponOutActivity;
import com.lk.beautybuy.ui.activity.account.SocialCouponToPinBoBiActivity;
import com.lk.beautybuy.ui.activity.account.UserAvatarActivity;
import com.lk.beautybuy.ui.activity.account.WithdrawListActivity;
import com.lk.beautybuy.ui.activity.account.WithdrawToBalanceActivity;
import com.lk.beautybuy.ui.activity.center.AddOrModifyActivity;
import com.lk.beautybuy.ui.activity.center.AddressActivity;
import com.lk.beautybuy.ui.activity.center.MyQrCodeActivity;
import com.lk.beautybuy.ui.activity.center.SettingActivity;
import com.lk.beautybuy.ui.activity.center.SpreadActivity;
import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.activity.center.UserDetailFragment;
import com.lk.beautybuy.ui.activity.login.UpdatePhoneActivity;
import com.lk.beautybuy.ui.activity.login.UpdatePwdActivity;
import com.lk.beautybuy.ui.bean.WithdrawDetailBean;
import com.lk.beautybuy.ui.bean.WithdrawListBean;
import com.lk.beautybuy.ui.dialog.CheckSexDialog;
import com.lk.beautybuy.ui.dialog.PinBoBiStatusDialog;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.fragment.DividendStatusItemFragment;
import com.lk.beautybuy.ui.fragment.ToCouponStatusItemFragment;
import com.lk.beautybuy.ui.fragment.my.MineFragment;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shopbackend.AccountRoutes;
import shopbackend.BackendServer;

/** The account jobs reached from the Mine tab's settings, cards and wallet that AccountJobsTest leaves out. */
@RunWith(RobolectricTestRunner.class)
public class AccountMoreJobsTest {

    /**
     * Runs before every test, so each one starts against the backend state that reset leaves and
     * with click handling turned back on.
     */
    @Before
    public void backend() throws ReflectiveOperationException {
        // The server is started before reset so reset has a running backend to act on.
        BackendServer.start();
        BackendServer.reset();
        // A click let through at the end of an earlier test left ButterKnife's clicks off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so it is opened by reflection; the null target in setBoolean works
        // because the field is static, and setting it to true lets the next click through.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Opens settings from the Mine tab's setting view; callers chain further clicks on the
     * returned activity.
     */
    static SettingActivity openSettings() throws InterruptedException {
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.setting));
        return next(SettingActivity.class);
    }

    /**
     * Opens the wallet from the Mine grid entry and waits out its loads, so callers can read
     * account figures and click its layouts at once.
     */
    static MyAccountActivity openAccount() throws InterruptedException {
        tapGrid(openMine(), "我的账户");
        MyAccountActivity account = next(MyAccountActivity.class);
        // Without this settle, the wallet's figures could still be loading when a caller reads
        // them or opens a child screen.
        settle();
        return account;
    }

    /** Lays the list out and taps its row. */
    static void tapRow(RecyclerView list, int row) {
        // A zero measure spec is the unspecified mode, so the list measures freely. The fixed
        // layout bounds then make the RecyclerView create child views; before layout, getChildAt
        // returns null and the click would fail.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row index is a child index, so it counts rows laid out from the top, which matches
        // adapter positions only while the list is not scrolled.
        click(list.getChildAt(row));
    }

    /**
     * Throws a ClassCastException if the id is not a TextView and a NullPointerException if the
     * activity lacks it.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Settings change the password after the old one is given. */
    @Test
    public void passwordIsChanged() throws InterruptedException {
        // The old password typed below must match the one the backend holds for the user, or the
        // change is refused and the assertions fail.
        click(openSettings().findViewById(R.id.lv_update_password));
        UpdatePwdActivity update = next(UpdatePwdActivity.class);
        type(update, R.id.ed_input_old_pwd, "123456");
        type(update, R.id.ed_input_new_pwd, "abc1234");
        type(update, R.id.ed_confirm_new_pwd, "abc1234");
        click(update.findViewById(R.id.tv_confirm_update));
        settle();
        // The backend record, not the screen, proves the change; isFinishing then shows the screen
        // closed itself only after success.
        assertEquals("abc1234", user().get("password").getAsString());
        assertTrue(update.isFinishing());
    }

    /** A new phone gets a code by SMS; with the code and the password the phone changes. */
    @Test
    public void phoneIsChanged() throws InterruptedException {
        click(openSettings().findViewById(R.id.lv_update_phone));
        UpdatePhoneActivity update = next(UpdatePhoneActivity.class);
        type(update, R.id.ed_input_new_phone, "13600000000");
        // The send-code request has to settle before the backend's code for this number is read,
        // so settle comes before smsCode.
        click(update.findViewById(R.id.btn_update_phone_send_code));
        settle();
        type(update, R.id.ed_input_code, AccountRoutes.smsCode("13600000000"));
        type(update, R.id.ed_input_login_pwd, "123456");
        click(update.findViewById(R.id.tv_confirm_update));
        settle();
        // Both the stored mobile and the screen closing are checked, so a rejected code or
        // password fails here.
        assertEquals("13600000000", user().get("mobile").getAsString());
        assertTrue(update.isFinishing());
    }

    /** The avatar opens the profile; a new nickname is saved and the profile shows it. */
    @Test
    public void nicknameIsEdited() throws InterruptedException {
        // Tapping the avatar on Mine opens the profile editor; settle lets it load the current
        // profile before rows are tapped.
        click(openMine().getView().findViewById(R.id.iv_avatar));
        EditInformationActivity profile = next(EditInformationActivity.class);
        settle();
        click(profile.findViewById(R.id.rl_userNick));
        EditActivity edit = next(EditActivity.class);
        type(edit, R.id.et_view, "美美");
        // The right button of the edit screen's top bar saves the text.
        click(edit.findViewById(R.id.qmui_topbar_item_right_btn));
        settle();
        assertEquals("美美", user().get("nickname").getAsString());
        // A second settle lets the profile refresh after the save before its shown nickname is
        // read.
        settle();
        assertEquals("美美", text(profile, R.id.tv_userNick));
    }

    /** In the profile's gender dialog, 男 tapped and confirmed is saved and shown. */
    @Test
    public void genderIsChanged() throws InterruptedException {
        click(openMine().getView().findViewById(R.id.iv_avatar));
        EditInformationActivity profile = next(EditInformationActivity.class);
        settle();
        // Asserts the seeded gender first, so the later 男 proves a change rather than a default.
        assertEquals("女", text(profile, R.id.tv_info_sex));
        click(profile.findViewById(R.id.rl_userSex));
        // Idling the main looper commits the dialog fragment, which fragment() needs to find it.
        ShadowLooper.idleMainLooper();
        View dialog = fragment(profile, CheckSexDialog.class).getView();
        click(dialog.findViewById(R.id.radioButton_male));
        click(dialog.findViewById(R.id.ok));
        settle();
        // The backend stores 男 as "1"; the following settle lets the profile redraw before its
        // label is read.
        assertEquals("1", user().get("gender").getAsString());
        settle();
        assertEquals("男", text(profile, R.id.tv_info_sex));
    }

    /** With no gender stored, the sex dialog opens with neither button checked and a pick is saved. */
    @Test
    public void genderIsPickedWhenNoneStored() throws InterruptedException {
        // Dropping the stored gender makes the dialog open with no preset choice, the case the two
        // assertFalse lines check.
        user().remove("gender");
        click(openMine().getView().findViewById(R.id.iv_avatar));
        EditInformationActivity profile = next(EditInformationActivity.class);
        settle();
        click(profile.findViewById(R.id.rl_userSex));
        ShadowLooper.idleMainLooper();
        View dialog = fragment(profile, CheckSexDialog.class).getView();
        assertFalse(((RadioButton) dialog.findViewById(R.id.radioButton_male)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.radioButton_female)).isChecked());
        click(dialog.findViewById(R.id.radioButton_male));
        click(dialog.findViewById(R.id.ok));
        settle();
        assertEquals("1", user().get("gender").getAsString());
    }

    /** A picked birthday is saved and the profile shows it. */
    @Test
    public void birthdayIsPicked() throws InterruptedException {
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.iv_avatar));
        EditInformationActivity profile = next(EditInformationActivity.class);
        settle();
        click(profile.findViewById(R.id.rl_userBirthday));
        // The birthday row shows a platform DatePickerDialog, so it is taken as the latest dialog
        // rather than as a fragment.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 4 is the fifth month and the profile later shows
        // month 05.
        picker.updateDate(1996, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener runs through the main looper, so the looper is idled
        // before the save is settled.
        ShadowLooper.idleMainLooper();
        settle();
        // The profile is opened again from Mine so the shown birthday comes from a fresh load, not
        // from the picker's own update.
        click(mine.getView().findViewById(R.id.iv_avatar));
        EditInformationActivity again = next(EditInformationActivity.class);
        settle();
        assertEquals("1996-05-20", text(again, R.id.tv_info_birthday));
    }

    /** A gallery photo, cropped, is uploaded and becomes my avatar. */
    @Test
    public void avatarIsUploaded() throws Exception {
        click(openMine().getView().findViewById(R.id.iv_avatar));
        EditInformationActivity profile = next(EditInformationActivity.class);
        settle();
        click(profile.findViewById(R.id.av_userHead));
        UserAvatarActivity avatar = next(UserAvatarActivity.class);
        // Both permissions are granted up front so the avatar screen goes straight to the gallery
        // request instead of asking.
        shadowOf(avatar.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // External storage must read as mounted for the picture flow to go ahead.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        click(avatar.findViewById(R.id.more));
        click(avatar.findViewById(R.id.photo));
        java.io.File photo = new java.io.File(avatar.getCacheDir(), "me.png");
        // The gallery's pick must point at a real image file, so one is written before the result
        // is delivered.
        png(photo);
        Intent gallery = shadowOf(avatar).getNextStartedActivityForResult().intent;
        shadowOf(avatar).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // Handing back the gallery result makes the app start a crop request whose EXTRA_OUTPUT
        // names where the crop must be written.
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        java.io.File cropped = new java.io.File(((android.net.Uri) crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        // The cropped file is written before the crop result arrives, and its length is kept to
        // compare with the uploaded object.
        png(cropped);
        long size = cropped.length();
        shadowOf(avatar).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent());
        try {
            // Waits until the avatar screen finishes, which happens after the upload.
            waitFor(avatar::isFinishing);
        } catch (SecurityException mediaStore) {
            // Last, the app deletes the crop's media-store row; Robolectric's media store, which
            // never held it, refuses.
        }
        // The object stored under the user's new avatar key must be exactly as long as the cropped
        // file, so the crop, not the gallery photo, is what got uploaded.
        assertEquals(size, com.alibaba.sdk.android.oss.OSSClient.getStoredObject("mws-online", user().get("avatar").getAsString()).length);
    }

    /**
     * Writes an 8 by 8 PNG, creating parent folders first so paths handed out by the app can be
     * written.
     */
    static void png(java.io.File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Logging out in the settings ends the login and goes back to the main screen. */
    @Test
    public void logoutEndsLogin() throws InterruptedException {
        // The sign-out row asks for confirmation in a RoundCornerDialog; idling the looper
        // attaches it before its confirm view is clicked.
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.tv_login_sign_out));
        ShadowLooper.idleMainLooper();
        click(fragment(settings, RoundCornerDialog.class).getView().findViewById(R.id.tv_confirm));
        // The token may be cleared to null or to an empty string, and both count as logged out.
        assertTrue(AppContext.getInstance().getToken() == null || AppContext.getInstance().getToken().isEmpty());
        // The started MainActivity is read from the application context, since the launch is not
        // taken from the settings activity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 关于我们 opens the about page that the config names. */
    @Test
    public void aboutOpensConfigPage() throws InterruptedException {
        // The about page's address comes from the backend config and reaches the web screen as the
        // EXTRA_URL extra.
        click(openSettings().findViewById(R.id.lv_about));
        assertEquals("https://shop.example/app/about.html",
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getStringExtra("EXTRA_URL"));
    }

    /** A bound WeChat shows as bound and is unbound at the backend. */
    @Test
    public void wechatIsUnbound() throws InterruptedException {
        // The binding is stored before settings opens, so its first load shows the row as 已绑定.
        user().addProperty("openid_wxapp", "wx-1001");
        SettingActivity settings = openSettings();
        settle();
        LineControllerView row = settings.findViewById(R.id.lv_bind_wechat);
        assertEquals("已绑定", row.getContent());
        click(row);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the unbind.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the tap to its listener through the main looper.
        ShadowLooper.idleMainLooper();
        // After the looper hands the tap on, settle lets the unbind request finish; the backend
        // then holds an empty openid and the row reads 未绑定.
        settle();
        assertEquals("", user().get("openid_wxapp").getAsString());
        assertEquals("未绑定", row.getContent());
    }

    /** My QR card holds my share link and the invitation text. */
    @Test
    public void qrCardHoldsShareLink() throws Exception {
        // Opens the QR card from the Mine view; settle lets the share message and QR picture
        // arrive.
        click(openMine().getView().findViewById(R.id.tv_user_qrcode));
        MyQrCodeActivity card = next(MyQrCodeActivity.class);
        settle();
        assertEquals("小美邀请你一起来变美，注册时填写推荐人手机号13800000000", text(card, R.id.tv_share_msg));
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // Copies the QR bitmap's pixels row by row so ZXing can read them as RGB luminance.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The hybrid binarizer turns the pixels to black and white and MultiFormatReader decodes
        // the code's text, which must be the share link.
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://shop.example/app/register.html?referrer=13800000000", link);
        // 保存 writes a picture of the card as it shows.
        click(card.findViewById(R.id.tv_save_qrcode));
        // It writes 500 ms after the tap, on the main looper's clock.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The saved card is found on external storage by the spread_ prefix and .jpg suffix that
        // savedPicture looks for.
        java.io.File saved = savedPicture();
        assertTrue("no picture saved", saved != null);
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        View from = card.findViewById(R.id.ll_from_view);
        // The picture must match the card view's laid-out size, so the whole view was drawn, not
        // only the QR image.
        assertEquals(from.getWidth(), picture.getWidth());
        assertEquals(from.getHeight(), picture.getHeight());
        // This bound keeps the size checks from passing on a collapsed view, since a laid-out card
        // is taller than half the QR bitmap.
        assertTrue(from.getHeight() > qr.getHeight() / 2);
    }

    /**
     * Returns the first spread_*.jpg in the external storage root, or null when there is none, the
     * listing fails, or that first file is empty.
     */
    static java.io.File savedPicture() {
        java.io.File[] files = android.os.Environment.getExternalStorageDirectory()
                .listFiles((dir, name) -> name.startsWith("spread_") && name.endsWith(".jpg"));
        return files == null || files.length == 0 || files[0].length() == 0 ? null : files[0];
    }

    /** The Mine banner opens the posters the backend keeps. */
    @Test
    public void bannerOpensPosters() throws InterruptedException {
        MineFragment mine = openMine();
        RecyclerView banners = mine.getView().findViewById(R.id.recyclerView);
        // The banner list fills after a backend reply, so the wait for exactly one item comes
        // before the tap.
        waitFor(() -> banners.getAdapter().getItemCount() == 1);
        tapRow(banners, 0);
        SpreadActivity spread = next(SpreadActivity.class);
        settle();
        ViewPager posters = spread.findViewById(R.id.viewPager);
        // The poster pager shows one page for each poster the backend keeps, two here.
        assertEquals(2, posters.getAdapter().getCount());
    }

    /** My homepage (a Mine link) shows my profile and, under 抢红包, my local post, which I can delete there. */
    @Test
    public void homepageShowsMyPosts() throws InterruptedException {
        tapGrid(openMine(), "我的主页");
        UserDetailActivity home = next(UserDetailActivity.class);
        settle();
        assertEquals("小美", text(home, R.id.tv_nickname));
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(3);
        settle();
        UserDetailFragment city = null;
        // Every page is a UserDetailFragment, and the loop keeps the last one whose cityAdapter is
        // set, which is the page just loaded.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserDetailFragment && ((UserDetailFragment) f).cityAdapter != null) {
                city = (UserDetailFragment) f;
            }
        }
        // The user's one local post is the backend row with id 2.
        assertEquals(1, city.cityAdapter.getData().size());
        assertEquals(2, city.cityAdapter.getData().get(0).id);
        // The child-click handler is called directly with a null view for position 0, which raises
        // the delete confirmation.
        city.onItemChildClick(city.cityAdapter, null, 0);
        ShadowLooper.idleMainLooper();
        click(fragment(home, RoundCornerDialog.class).getView().findViewById(R.id.tv_confirm));
        settle();
        // After confirming, the backend no longer finds a local row with id 2.
        assertEquals(null, BackendServer.state().find("locals", "id", "2"));
    }

    /** My team lists whom I referred; a member opens the users they referred. */
    @Test
    public void teamShowsTwoLevels() throws InterruptedException {
        // A copy of user 1002 is turned into a new user 1003, so it has all fields a user needs.
        JsonObject coco = BackendServer.state().user("1002").deepCopy();
        coco.addProperty("user_id", "1003");
        coco.addProperty("nickname", "Coco");
        coco.addProperty("mobile", "13700000001");
        BackendServer.state().array("users").add(coco);
        JsonObject link = new JsonObject();
        link.addProperty("user_id", "1003");
        link.addProperty("parent", "1002");
        // The team link makes 1003 a referral of 1002, which gives the first-level row a down
        // count of "1".
        BackendServer.state().array("team").add(link);
        click(openAccount().findViewById(R.id.team_layout));
        MyTeamActivity team = next(MyTeamActivity.class);
        settle();
        assertEquals("Lily", team.adapter.getData().get(0).getName());
        assertEquals("1", team.adapter.getData().get(0).getDowncount());
        // Tapping the first member opens the second level, the users that member referred.
        tapRow(team.mRecyclerView, 0);
        MyTeamActivityV1 second = next(MyTeamActivityV1.class);
        settle();
        assertEquals("Coco", second.adapter.getData().get(0).getName());
    }

    /** The commission page shows the 果粒 held; moving all of it to the balance empties it. */
    @Test
    public void commissionMovesToBalance() throws InterruptedException {
        // Sets 12.50 in credit5, the 果粒 held. Moving all of it raises credit2 to 32.50, so the
        // balance held 20.00 before.
        user().addProperty("credit5", "12.50");
        click(openAccount().findViewById(R.id.yongjin_layout));
        DividendOrderActivity dividend = next(DividendOrderActivity.class);
        settle();
        assertEquals("12.50", text(dividend, R.id.total_price));
        click(dividend.findViewById(R.id.withdraw));
        WithdrawToBalanceActivity withdraw = next(WithdrawToBalanceActivity.class);
        // all_withdraw fills in the whole held amount before exchange submits it.
        click(withdraw.findViewById(R.id.all_withdraw));
        click(withdraw.findViewById(R.id.exchange));
        settle();
        assertEquals("0.00", user().get("credit5").getAsString());
        assertEquals("32.50", user().get("credit2").getAsString());
        // Another settle lets the commission page reload, so it shows the emptied 0.00.
        settle();
        assertEquals("0.00", text(dividend, R.id.total_price));
    }

    /** An income list shows each commission order as the backend holds it. */
    @Test
    public void commissionListShowsOrders() throws InterruptedException {
        click(openAccount().findViewById(R.id.yongjin_layout));
        DividendOrderActivity dividend = next(DividendOrderActivity.class);
        settle();
        // The top-bar right button opens the income list.
        click(dividend.findViewById(R.id.qmui_topbar_item_right_btn));
        DividendListActivity list = next(DividendListActivity.class);
        settle();
        // The list lives in a DividendStatusItemFragment, laid out by hand like tapRow so its
        // first row view exists.
        RecyclerView rows = fragment(list, DividendStatusItemFragment.class).mRecyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View row = rows.getChildAt(0);
        // Title, status, amount and time of the first row are joined with spaces, so one
        // comparison checks all four fields.
        assertEquals("佣金收益 待结算 1.20 2026-12-10 18:30", ((TextView) row.findViewById(R.id.tv_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_status)).getText() + " " + ((TextView) row.findViewById(R.id.tv_price)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_time)).getText());
    }

    /** Gold is bought from the balance (the 余额 row), at the rate the member info gives. */
    @Test
    public void goldIsRechargedFromBalance() throws InterruptedException {
        click(openAccount().findViewById(R.id.gold_layout));
        click(next(GoldRecordActivity.class).findViewById(R.id.go_pay));
        RechargeActivity recharge = next(RechargeActivity.class);
        // The rate line comes from the member info, 1 yuan to 1 gold here.
        assertEquals("充值提示:(1元=1金币)", text(recharge, R.id.txt1));
        type(recharge, R.id.et_price, "5");
        // yue_layout selects paying from the balance before recharge is tapped.
        click(recharge.findViewById(R.id.yue_layout));
        click(recharge.findViewById(R.id.recharge));
        settle();
        // 5 at one gold per yuan takes the balance from 20.00 to 15.00 and sets credit3, the gold,
        // to 5.00.
        assertEquals("15.00", user().get("credit2").getAsString());
        assertEquals("5.00", user().get("credit3").getAsString());
    }

    /**
     * Sets the held coupons in the user's ticket field before the wallet opens, so the coupon page
     * loads that amount.
     */
    static SocialCouponActivity openCoupons(String ticket) throws InterruptedException {
        user().addProperty("ticket", ticket);
        click(openAccount().findViewById(R.id.guoquan_layout));
        SocialCouponActivity coupons = next(SocialCouponActivity.class);
        settle();
        return coupons;
    }

    /** Picks an action of the coupon dialog and submits it. */
    static void pick(SocialCouponActivity coupons, int action) {
        // The social_coupon view opens a PinBoBiStatusDialog; idling commits it so its action
        // radios can be clicked.
        click(coupons.findViewById(R.id.social_coupon));
        ShadowLooper.idleMainLooper();
        View dialog = fragment(coupons, PinBoBiStatusDialog.class).getView();
        click(dialog.findViewById(action));
        click(dialog.findViewById(R.id.tv_submit));
    }

    /** The coupon overview shows today's value, its rise, my coupons and their worth. */
    @Test
    public void couponOverviewShowsWorth() throws InterruptedException {
        SocialCouponActivity coupons = openCoupons("10.00");
        // Coupon worth is coupons times today's value: 10.00 × 1.12 = 11.20.
        assertEquals("1.12", text(coupons, R.id.tv_jiazhi));
        assertEquals("0.04", text(coupons, R.id.tv_zhangfu));
        assertEquals("10.00", text(coupons, R.id.tv_my_coupon));
        assertEquals("11.20", text(coupons, R.id.tv_total_jiazhi));
        click(coupons.findViewById(R.id.more));
        // The records screen repeats today's value and the total worth.
        DividendListActivity2 records = next(DividendListActivity2.class);
        assertEquals("1.12", text(records, R.id.tv_jiazhi));
        assertEquals("11.20", text(records, R.id.tv_price));
    }

    /** Coupons go to another member by phone; both holdings change. */
    @Test
    public void couponsTransferToPhone() throws InterruptedException {
        // The out action leads to the transfer screen, which shows the 10.00 held.
        pick(openCoupons("10.00"), R.id.out);
        SocialCouponOutActivity out = next(SocialCouponOutActivity.class);
        assertEquals("10.00", text(out, R.id.total_price));
        type(out, R.id.et_phone, "13900000000");
        type(out, R.id.et_price, "3");
        click(out.findViewById(R.id.transfer_out));
        settle();
        // 3 of 10.00 sent leaves 7.00, and the receiving member ends with 3.00.
        assertEquals("7.00", user().get("ticket").getAsString());
        assertEquals("3.00", BackendServer.state().user("1002").get("ticket").getAsString());
    }

    /** Coupons convert into 果粒 at the member's rate; the exchange records mark the coupons out and the 果粒 in. */
    @Test
    public void couponsConvertToPoints() throws InterruptedException {
        SocialCouponActivity coupons = openCoupons("10.00");
        // The to action leads to the conversion screen.
        pick(coupons, R.id.to);
        SocialCouponToPinBoBiActivity convert = next(SocialCouponToPinBoBiActivity.class);
        type(convert, R.id.et_price, "4");
        click(convert.findViewById(R.id.exchange));
        settle();
        // 4 of 10.00 converted leaves 6.00 coupons, and credit5 ends at 4.00.
        assertEquals("6.00", user().get("ticket").getAsString());
        assertEquals("4.00", user().get("credit5").getAsString());
        click(coupons.findViewById(R.id.more));
        ViewPager pages = next(DividendListActivity2.class).findViewById(R.id.view_pager);
        // Page index 2 of the records pager is the exchange-records list.
        pages.setCurrentItem(2);
        settle();
        // The page fragment comes from the pager adapter's getItem, and its list is laid out by
        // hand so its rows exist.
        RecyclerView rows = ((DividendStatusItemFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(2)).mRecyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The conversion gives two rows: one at 4.00 with the price_jia icon and one at 4.00 with
        // the price_jian icon.
        assertEquals("4.00 " + R.mipmap.price_jia + " 4.00 " + R.mipmap.price_jian, sign(rows.getChildAt(0)) + " " + sign(rows.getChildAt(1)));
    }

    /** A record row's shown amount and the sign icon beside it. */
    static String sign(View row) {
        // The icon is named by the resource id its drawable was created from, which Robolectric's
        // drawable shadow records.
        return ((TextView) row.findViewById(R.id.tv_price)).getText() + " "
                + shadowOf(((ImageView) row.findViewById(R.id.iv_price_type)).getDrawable()).getCreatedFromResId();
    }

    /** The 果粒 picker, closed with back, leaves the 果券 picker its own choice: 转赠 is checked and 确定 opens it. */
    @Test
    public void couponPickerAfterPointsPicker() throws InterruptedException {
        SocialCouponActivity coupons = openCoupons("10.00");
        // pin_bo opens the same dialog class as social_coupon, and it is closed with back before
        // the coupon picker opens.
        click(coupons.findViewById(R.id.pin_bo));
        ShadowLooper.idleMainLooper();
        fragment(coupons, PinBoBiStatusDialog.class).getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        click(coupons.findViewById(R.id.social_coupon));
        ShadowLooper.idleMainLooper();
        View dialog = fragment(coupons, PinBoBiStatusDialog.class).getView();
        // The coupon picker must have out checked by default, so 确定 opens the transfer screen
        // without another click.
        assertTrue(((RadioButton) dialog.findViewById(R.id.out)).isChecked());
        click(dialog.findViewById(R.id.tv_submit));
        next(SocialCouponOutActivity.class);
    }

    /** Opens the 果粒 conversion screen from the wallet, as the 果粒 dialog's "to" action does. */
    static PinBoToSocialCouponActivity openConversion(MyAccountActivity account) throws InterruptedException {
        // Path: wallet 果粒 layout, then the withdraw button's dialog, its to action and submit,
        // ending at the conversion screen after its records load.
        click(account.findViewById(R.id.guoli_layout));
        PinBoBiActivity pinBo = next(PinBoBiActivity.class);
        settle();
        click(pinBo.findViewById(R.id.withdraw));
        ShadowLooper.idleMainLooper();
        View dialog = fragment(pinBo, PinBoBiStatusDialog.class).getView();
        click(dialog.findViewById(R.id.to));
        click(dialog.findViewById(R.id.tv_submit));
        PinBoToSocialCouponActivity convert = next(PinBoToSocialCouponActivity.class);
        settle();
        return convert;
    }

    /** A withdrawal lists its rows under 全部 and 申请中 only (nothing in the app opens the records screen). */
    @Test
    public void withdrawRecordsByStatus() throws InterruptedException {
        // The Mine tab is opened first, though the records screen is then built directly.
        openMine();
        JsonObject withdraw = new JsonObject();
        // Builds the withdrawal row from field pairs: user 1001, 10.00 asked, 9.00 paid out,
        // pending status 0.
        for (String[] field : new String[][]{{"user_id", "1001"}, {"money", "10.00"}, {"realmoney", "9.00"}, {"applytype", "1"}, {"status", "0"}, {"createtime", "1765200000"}}) {
            withdraw.addProperty(field[0], field[1]);
        }
        BackendServer.state().array("withdraws").add(withdraw);
        WithdrawListActivity records = Robolectric.buildActivity(WithdrawListActivity.class).setup().get();
        // Idling 300 ms of main-looper time runs the screen's delayed loads before settle waits
        // for replies.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        settle();
        java.util.List<String> counts = new java.util.ArrayList<>();
        for (android.support.v4.app.Fragment tab : records.getSupportFragmentManager().getFragments()) {
            java.util.List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
            // Each tab is recorded as status:count in fragment order; the status comes from the
            // tab's arguments.
            counts.add(tab.getArguments().getInt("status") + ":" + data.size());
            if (!data.isEmpty()) {
                // The first record's first key/value pair shows the amount asked.
                WithdrawListBean.ListBean row = ((WithdrawListBean) data.get(0)).getList().get(0);
                assertEquals("提现金额10.00", row.getKey() + row.getVal());
            }
        }
        // The one pending withdrawal shows in tab -2 (全部) and in tab 0 (申请中) only; tabs 1 and -1
        // stay empty.
        assertEquals("[-2:1, 0:1, 1:0, -1:0]", counts.toString());
    }

    /** A conversion shows in the conversion records, under 全部 and 已兑换, not under 待兑换. */
    @Test
    public void conversionShowsInRecords() throws InterruptedException {
        // 50.00 of 果粒 is enough for the 20 converted below.
        user().addProperty("credit5", "50.00");
        PinBoToSocialCouponActivity convert = openConversion(openAccount());
        type(convert, R.id.et_price, "20");
        click(convert.findViewById(R.id.exchange));
        settle();
        // The conversion screen is reached again from the wallet, so its record tabs load after
        // the conversion was stored.
        PinBoToSocialCouponActivity again = openConversion(next(MyAccountActivity.class));
        for (android.support.v4.app.Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToCouponStatusItemFragment) {
                int status = f.getArguments().getInt("status");
                java.util.List<WithdrawDetailBean> rows = ((ToCouponStatusItemFragment) f).adapter.getData();
                // Tabs 1 and 3 must be empty, and every other tab holds exactly one record, of
                // 20.00.
                assertEquals(status == 1 || status == 3 ? 0 : 1, rows.size());
                assertTrue(status == 1 || status == 3 || rows.get(0).getPrice().equals("20.00"));
            }
        }
    }

    /** A new address gets its area from the province picker and joins the address book. */
    @Test
    public void addressIsAdded() throws InterruptedException {
        tapGrid(openMine(), "地址管理");
        AddressActivity book = next(AddressActivity.class);
        settle();
        click(book.findViewById(R.id.topbar_address_r1));
        // The add screen is started for a result; Robolectric only records the intent, so the test
        // builds the activity from it.
        Intent request = shadowOf(book).getNextStartedActivityForResult().intent;
        AddOrModifyActivity add = Robolectric.buildActivity(AddOrModifyActivity.class, request).setup().get();
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13900000001");
        type(add, R.id.et_address, "体育西路2号");
        // The dialog shown before the tap is kept so the wait can spot the province picker
        // replacing it.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(add.findViewById(R.id.tv_choose_area));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The third child of the picker's inner layout is tapped, and the area it fills is checked
        // next.
        click(((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2));
        assertEquals("广东省广州市天河区", text(add, R.id.tv_choose_area));
        click(add.findViewById(R.id.topbar_address_sava_r1));
        settle();
        // The saved row is found by the name typed; province, city, area and street are joined to
        // match what was entered.
        JsonObject saved = BackendServer.state().find("addresses", "realname", "李四");
        assertEquals("广东省广州市天河区体育西路2号", saved.get("province").getAsString() + saved.get("city").getAsString()
                + saved.get("area").getAsString() + saved.get("address").getAsString());
        // The add screen's result is passed back to the address book by hand, so the book reloads
        // its list.
        shadowOf(book).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        // The book now holds two addresses, the one it held before and the new one.
        assertEquals(2, ((RecyclerView) book.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
