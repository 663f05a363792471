/*
 * Robolectric tests of refusals and limits in the live features, reusing the static helpers of
 * LiveJobsTest against the same backend reset before each test. Each test first seeds or changes
 * backend data, then drives the screens, and checks both what the user sees (toasts, list sizes,
 * the next screen) and what the backend stored.
 */
package com.lk.beautybuy.live;

import static com.lk.beautybuy.live.LiveJobsTest.click;
import static com.lk.beautybuy.live.LiveJobsTest.clickInDialogs;
import static com.lk.beautybuy.live.LiveJobsTest.enterFirstRoom;
import static com.lk.beautybuy.live.LiveJobsTest.find;
import static com.lk.beautybuy.live.LiveJobsTest.nextIntent;
import static com.lk.beautybuy.live.LiveJobsTest.openLiveTab;
import static com.lk.beautybuy.live.LiveJobsTest.settle;
import static com.lk.beautybuy.live.LiveJobsTest.tap;
import static com.lk.beautybuy.live.LiveJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.ui.live.TCAnchorPrepareActivity;
import com.lk.beautybuy.ui.live.TCAudienceFragment;
import com.lk.beautybuy.ui.live.TCCameraAnchorActivity;
import com.lk.beautybuy.ui.live.TCLiveListFragment;
import com.lk.beautybuy.ui.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveOrderDialog;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** A blocked host's rooms leave the room list. */
    @Test
    public void blockedHostsRoomsAreNotListed() throws InterruptedException {
        // The block is seeded before the tab opens, so the first load of the list already excludes
        // the blocked host's rooms; the same seed data lists two rooms without it.
        JsonObject block = new JsonObject();
        block.addProperty("user_id", "1001");
        block.addProperty("to_user_id", "1002");
        BackendServer.state().array("shields").add(block);
        TCLiveListFragment list = find(openLiveTab(), TCLiveListFragment.class);
        settle();
        assertEquals(0, list.adapter.getData().size());
    }

    /** A chat line over 160 bytes is dropped; an empty one too. */
    @Test
    public void overlongChatLineIsNotSent() throws InterruptedException {
        TCAudienceFragment room = enterFirstRoom();
        // The chat size is taken before sending, so the check is that neither line adds anything.
        int lines = LiveJobsTest.chat(room).size();
        StringBuilder text = new StringBuilder();
        // Each of these characters takes 3 bytes in UTF-8, so 54 of them make 162 bytes, just over
        // the 160-byte limit.
        for (int i = 0; i < 54; i++) {
            text.append("好");
        }
        room.onTextSend(text.toString(), false);
        room.onTextSend("", false);
        ShadowLooper.idleMainLooper();
        assertEquals(lines, LiveJobsTest.chat(room).size());
    }

    /** A coupon that is all claimed is refused with the server's message. */
    @Test
    public void claimedOutCouponIsRefused() throws InterruptedException {
        // Coupon 801's total is set to 0 before entering the room, so the coupon list and the
        // claim both see it.
        BackendServer.state().find("live_coupons", "id", "801").addProperty("total", "0");
        TCAudienceFragment room = enterFirstRoom();
        click(room.getView().findViewById(R.id.iv_live_coupon));
        settle();
        TCLiveCouponDialog coupons = find(room.getActivity(), TCLiveCouponDialog.class);
        RecyclerView list = coupons.getView().findViewById(R.id.rv_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_immediate));
        settle();
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        // The refusal must leave no claim record in the backend.
        assertEquals(0, BackendServer.state().list("live_coupon_claims").size());
    }

    /** A user without the live right is sent to the apply page instead of the preparation. */
    @Test
    public void userWithoutLiveRightGetsApplyPage() throws InterruptedException {
        // Logs in with the second seeded account, which lacks the live right.
        AppContext.getInstance().saveToken(BackendServer.state().login("13900000000", "abcdef"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.rb_circle));
        settle();
        click(find(main, LiveFragment.class).getView().findViewById(R.id.iv_all_publish));
        ShadowLooper.idleMainLooper();
        clickInDialogs(main, R.id.btn_live);
        settle();
        Intent next = nextIntent();
        assertFalse(next.getComponent().getClassName().equals(TCAnchorPrepareActivity.class.getName()));
        // The started screen carries the apply page in its extras instead of being the preparation
        // activity.
        assertTrue(next.getExtras().toString().contains("apply.html"));
    }

    /** The host cancels an unpaid order of his room; back and confirm ends the live and closes the room. */
    @Test
    public void hostCancelsOrderAndEndsLive() throws InterruptedException {
        // The backend session uses the second account while the live-room singleton is logged in
        // as user 1002, the host whose seeded order 7001 the dialog lists.
        AppContext.getInstance().saveToken(BackendServer.state().login("13900000000", "abcdef"));
        MLVBLiveRoom rooms = MLVBLiveRoom.sharedInstance(null);
        rooms.login(new LoginInfo("1400000001", "1002", "Lily", "", "sig-1002", "rtmp://x/1002"), new LiveJobsTest.NoLogin());
        ShadowLooper.idleMainLooper();
        org.robolectric.Shadows.shadowOf(AppContext.getInstance()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(AppContext.getInstance(), TCCameraAnchorActivity.class).putExtra("room_title", "Lily").putExtra("user_nick", "Lily");
        TCCameraAnchorActivity host = Robolectric.buildActivity(TCCameraAnchorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        click(host.findViewById(R.id.iv_live_dingdan));
        settle();
        TCLiveOrderDialog orders = find(host, TCLiveOrderDialog.class);
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        // Order 7001 is the only order listed for this room.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_is_order));
        settle();
        // Cancelling sets the order's status to -1 in the backend and removes the row from the
        // dialog.
        assertEquals("-1", BackendServer.state().find("live_orders", "id", "7001").get("status").getAsString());
        assertEquals(0, list.getAdapter().getItemCount());
        orders.dismiss();

        // Before leaving, the room service holds messages for room 1002; after back and the
        // confirm button they must all be gone and the activity finishing.
        assertFalse(rooms.getRoomMessages("1002").isEmpty());
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        clickInDialogs(host, R.id.tv_ok);
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
        assertEquals(0, rooms.getRoomMessages("1002").size());
    }
}
