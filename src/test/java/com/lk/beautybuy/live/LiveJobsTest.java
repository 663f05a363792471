/*
 * Robolectric tests that drive the app's live-streaming screens end to end against a local
 * backend, which is started and reset before each test. The helpers advance the main looper and
 * wait until OkHttp has no running calls, so each test's clicks, network replies and UI updates
 * happen in a fixed order. Other helpers find fragments at any nesting depth, build the next
 * started activity and tap list rows after forcing a layout. Most tests log in, open the live tab,
 * enter the first listed room, then check both the views and the records the backend stored. The
 * static helpers are shared with the rules test class.
 */
package com.lk.beautybuy.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.ui.live.TCAnchorPrepareActivity;
import com.lk.beautybuy.ui.live.TCAnchorPrepareActivityV2;
import com.lk.beautybuy.ui.live.TCAudienceActivity;
import com.lk.beautybuy.ui.live.TCFanAttentionActivity;
import com.lk.beautybuy.ui.live.TCFanAttentionFragment;
import com.lk.beautybuy.ui.live.TCAudienceFragment;
import com.lk.beautybuy.ui.live.TCCameraAnchorActivity;
import com.lk.beautybuy.ui.live.TCFollowListFragment;
import com.lk.beautybuy.ui.live.TCLiveListFragment;
import com.lk.beautybuy.ui.live.TCLiveSearchActivity;
import com.lk.beautybuy.ui.live.TCPlaybackFragment;
import com.lk.beautybuy.ui.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGiftDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.ui.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.ui.taoker.TaokerGoodsListActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;
import shopbackend.ShopState;

@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Runs before every test; resetting after start gives each test the backend's seeded data, so
     * follows, blocks, rooms and coupons that one test adds are not seen by the next.
     */
    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Polls at most 500 rounds; each round advances the main looper by 10 ms of virtual time and
     * also sleeps 10 ms of real time so the background HTTP threads can progress, about five
     * seconds at most in all.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a condition that first holds on
        // the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits until the shared OkHttp client's dispatcher has no call in flight, then drains the
     * main looper so the callbacks those calls posted run; a request started by that drained work
     * is not waited for, which is why tests settle again after later clicks.
     */
    static void settle() throws InterruptedException {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search: each top-level fragment is tested before its own child fragments and
     * before its later siblings, so the first match in that order is returned, and null when
     * nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Child managers are only read for added fragments; a fragment that is not added is
            // skipped along with anything under it.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Pops the oldest activity start recorded on the application, so each call consumes one intent
     * and two calls see two different starts.
     */
    static Intent nextIntent() {
        return shadowOf(AppContext.getInstance()).getNextStartedActivity();
    }

    /**
     * Checks that the popped intent targets the expected class, then builds that activity with the
     * same intent and runs it through setup so its views and fragments exist; the raw cast is
     * needed because buildActivity takes an activity class.
     */
    static <T> T next(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** A user's tap: time passes first, so the debounced click listeners take it. */
    static void click(View view) {
        // After performClick the looper is drained so work the listener posts runs at once; any
        // network request it starts still needs settle.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Robolectric lays nothing out by itself, so the list is measured and laid out at 1080 by 1920
     * first; without that findViewHolderForAdapterPosition returns null and the tap has no view to
     * click.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Assumes the view under listId is a RecyclerView whose adapter is a BaseQuickAdapter; any
     * other type fails with a ClassCastException.
     */
    static BaseQuickAdapter adapter(View root, int listId) {
        return (BaseQuickAdapter) ((RecyclerView) root.findViewById(listId)).getAdapter();
    }

    static JsonObject user(String id) {
        return BackendServer.state().user(id);
    }

    /** The test user (1001) logs in and opens the live tab (rb_circle). */
    static MainActivity openLiveTab() throws InterruptedException {
        // The token is saved before MainActivity is built, so the activity starts already logged
        // in; one settle covers the startup requests and a second covers the requests of the live
        // tab.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.rb_circle));
        settle();
        // The list fragment is attached after the tab switch, so the helper waits for it to appear
        // instead of reading it once.
        waitFor(() -> find(main, TCLiveListFragment.class) != null);
        return main;
    }

    /** From the live tab into the first room (Lily's, on air). */
    static TCAudienceFragment enterFirstRoom() throws InterruptedException {
        TCLiveListFragment list = find(openLiveTab(), TCLiveListFragment.class);
        // Two is the number of rooms in the seeded data; row 0 is the room on air and row 1 the
        // finished one.
        waitFor(() -> list.adapter.getData().size() == 2);
        tap(list.getRecyclerView(), 0);
        settle();
        // Tapping a row only records the start of the audience activity; next builds it, and the
        // following settle lets the requests made on entering the room finish.
        TCAudienceActivity room = next(TCAudienceActivity.class);
        settle();
        return find(room, TCAudienceFragment.class);
    }

    static List<TCChatEntity> chat(Fragment fragment) {
        return adapter(fragment.getView(), R.id.im_msg_listview).getData();
    }

    /**
     * Reads the content of the newest chat line; an empty chat list makes get throw.
     */
    static String lastLine(Fragment fragment) {
        List<TCChatEntity> lines = chat(fragment);
        return lines.get(lines.size() - 1).getContent();
    }

    /**
     * Messages the live-room singleton recorded for "room_9001", the room id the audience tests
     * pass in their simulated receives; getRoomMessages("1001") serves the same purpose for the
     * host test.
     */
    static List<MLVBLiveRoom.RoomMessage> roomMessages() {
        return MLVBLiveRoom.sharedInstance(null).getRoomMessages("room_9001");
    }

    /** The live tab lists the server's rooms; a tap signs in to the room service and opens the room. */
    @Test
    public void liveTabListsRoomsAndEntersOne() throws InterruptedException {
        TCAudienceFragment room = enterFirstRoom();
        assertNotNull(room);
        TextView watching = room.getView().findViewById(R.id.tv_anchor_watchnum);
        // The room's watcher count is shown as the expected "13人观看" text right after entry.
        assertEquals("13人观看", watching.getText().toString());
        assertEquals("Lily", ((TextView) room.getView().findViewById(R.id.tv_anchor_nickname)).getText().toString());
    }

    /** The live tab's pages can be visited in turn and left again; the rooms are still listed. */
    @Test
    public void liveTabPagesCanBeVisitedInTurn() throws InterruptedException {
        MainActivity main = openLiveTab();
        ViewPager pager = find(main, LiveFragment.class).getView().findViewById(R.id.vp_viewPager);
        // Visits pages 0, 3 and 1 in that order, settling after each so a page's requests finish
        // before the next switch; the room list must still hold both rooms afterwards.
        for (int page : new int[]{0, 3, 1}) {
            pager.setCurrentItem(page);
            settle();
        }
        TCLiveListFragment list = find(main, TCLiveListFragment.class);
        waitFor(() -> list.adapter.getData().size() == 2);
    }

    /** Chat, another viewer's line and entry, a like, following and blocking the host. */
    @Test
    public void watchingRoomChatsLikesFollowsAndBlocks() throws InterruptedException {
        TCAudienceFragment room = enterFirstRoom();
        // The sent line must reach both places: the local chat adapter and the room message record
        // the live-room singleton keeps.
        room.onTextSend("大家好", false);
        ShadowLooper.idleMainLooper();
        assertEquals("大家好", lastLine(room));
        assertEquals("大家好", roomMessages().get(roomMessages().size() - 1).message);

        // A text line and a custom message with command "2" are fed in as if from the room; the
        // custom one is expected to append an entry line and raise the watcher count from 13 to
        // 14.
        room.onRecvRoomTextMsg("room_9001", "1003", "Tom", "", "主播好美");
        room.onRecvRoomCustomMsg("room_9001", "1004", "Ann", "", "2", "");
        ShadowLooper.idleMainLooper();
        assertEquals("Ann加入直播", lastLine(room));
        assertEquals("14人观看", ((TextView) room.getView().findViewById(R.id.tv_anchor_watchnum)).getText().toString());

        // A like is expected to send a room message whose cmd is "4".
        click(room.getView().findViewById(R.id.iv_live_like));
        ShadowLooper.idleMainLooper();
        assertEquals("4", roomMessages().get(roomMessages().size() - 1).cmd);

        // Following hides the follow button and adds an attention from the test user to user 1002
        // in the backend.
        View follow = room.getView().findViewById(R.id.iv_live_attention);
        click(follow);
        settle();
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(BackendServer.state().list("attentions").toString().contains("\"to_user_id\":\"1002\""));

        // Blocking first opens a confirmation shown as a fragment; clickInDialogs presses its
        // confirm button before the block is sent.
        click(room.getView().findViewById(R.id.tv_live_shield));
        ShadowLooper.idleMainLooper();
        clickInDialogs(room.getActivity(), R.id.tv_confirm);
        settle();
        assertTrue(BackendServer.state().list("shields").toString().contains("\"to_user_id\":\"1002\""));
    }

    /**
     * Searches only the activity's top-level fragments, not their children, and clicks the view in
     * the first one whose view contains it; throws AssertionError when no fragment shows it.
     */
    static void clickInDialogs(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(id) != null) {
                click(f.getView().findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** A gift paid from the balance is settled, shown as a banner and sent to the room; a short balance is refused. */
    @Test
    public void giftPaidFromBalanceIsShownAndBroadcast() throws InterruptedException {
        TCAudienceFragment room = enterFirstRoom();
        click(room.getView().findViewById(R.id.iv_live_gift));
        settle();
        TCLiveGiftDialog gifts = find(room.getActivity(), TCLiveGiftDialog.class);
        RecyclerView list = gifts.getView().findViewById(R.id.recycler_view);
        // The gift list holds two gifts in the seeded data; each row is tapped twice, and the
        // checks expect a single paid gift after the pair.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(list, 0);
        tap(list, 0);
        settle();
        // After the first gift the test user's credit2 balance must read 19.00, one gift banner
        // must be shown and the last room message must carry cmd "10001".
        assertEquals("19.00", user("1001").get("credit2").getAsString());
        ViewGroup banners = room.getView().findViewById(R.id.ll_gift_content);
        assertEquals(1, banners.getChildCount());
        assertEquals("10001", roomMessages().get(roomMessages().size() - 1).cmd);

        // The second gift costs more than the remaining balance: the expected toast is the refusal
        // text and the balance stays at 19.00.
        tap(list, 1);
        tap(list, 1);
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("19.00", user("1001").get("credit2").getAsString());
    }

    /** The room's goods and coupons; a coupon is claimed once. */
    @Test
    public void roomGoodsAndCouponClaim() throws InterruptedException {
        TCAudienceFragment room = enterFirstRoom();
        click(room.getView().findViewById(R.id.iv_live_goods));
        settle();
        TCLiveGoodsDialog goods = find(room.getActivity(), TCLiveGoodsDialog.class);
        // The room's goods dialog must list two goods; it is dismissed before the coupon dialog
        // opens.
        waitFor(() -> adapter(goods.getView(), R.id.recycler_view).getItemCount() == 2);
        goods.dismiss();

        click(room.getView().findViewById(R.id.iv_live_coupon));
        settle();
        TCLiveCouponDialog coupons = find(room.getActivity(), TCLiveCouponDialog.class);
        RecyclerView list = coupons.getView().findViewById(R.id.rv_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The single coupon row's condition text must end with the spend threshold of 50.00.
        assertTrue(((TextView) row.findViewById(R.id.tv_enough)).getText().toString().endsWith("满50.00可用;"));
        View claim = row.findViewById(R.id.tv_immediate);
        // The first claim shows the success toast and raises usedum of coupon 801 to 1; the second
        // claim on the same row is refused and usedum stays 1.
        click(claim);
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", BackendServer.state().find("live_coupons", "id", "801").get("usedum").getAsString());
        click(claim);
        settle();
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals("1", BackendServer.state().find("live_coupons", "id", "801").get("usedum").getAsString());
    }

    /** The follow tab shows the rooms of the hosts the user follows. */
    @Test
    public void followTabShowsFollowedHostsRooms() throws InterruptedException {
        // A follow from the test user to user 1002 is seeded before the tab opens, so the follow
        // feed's first load already sees it.
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", "1001");
        follow.addProperty("to_user_id", "1002");
        BackendServer.state().array("attentions").add(follow);
        MainActivity main = openLiveTab();
        ViewPager pager = find(main, LiveFragment.class).getView().findViewById(R.id.vp_viewPager);
        pager.setCurrentItem(0);
        settle();
        TCFollowListFragment feed = find(main, TCFollowListFragment.class);
        // The feed's adapter is created after the page loads, so the condition also waits for it
        // to be non-null before counting two rooms.
        waitFor(() -> feed.adapter != null && feed.adapter.getData().size() == 2);
        tap(feed.getRecyclerView(), 0);
        settle();
        // Only the target class of the started intent is checked; the room itself is not built.
        assertEquals(TCAudienceActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /** The live tab's search saves the keyword and opens the goods list; an empty box shows the code's message. */
    @Test
    public void liveSearchOpensGoodsListForKeyword() throws InterruptedException {
        MainActivity main = openLiveTab();
        click(find(main, LiveFragment.class).getView().findViewById(R.id.tv_live_search));
        TCLiveSearchActivity search = next(TCLiveSearchActivity.class);
        click(search.findViewById(R.id.tv_click_search));
        // With an empty search box the click shows the prompt toast and starts no activity.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_text)).setText("口红");
        ShadowLooper.idleMainLooper();
        click(search.findViewById(R.id.tv_click_search));
        Intent goods = nextIntent();
        assertEquals(TaokerGoodsListActivity.class.getName(), goods.getComponent().getClassName());
        // The keyword must appear somewhere in the extras of the intent that opens the goods list.
        assertTrue(goods.getExtras().toString().contains("口红"));
    }

    /** A finished room opens as a replay that plays the recording. */
    @Test
    public void finishedRoomOpensAsReplay() throws InterruptedException {
        TCLiveListFragment list = find(openLiveTab(), TCLiveListFragment.class);
        waitFor(() -> list.adapter.getData().size() == 2);
        // Row 1 is the finished room; the same audience activity opens, but it hosts the playback
        // fragment instead of the live one.
        tap(list.getRecyclerView(), 1);
        settle();
        TCAudienceActivity room = next(TCAudienceActivity.class);
        settle();
        TCPlaybackFragment replay = find(room, TCPlaybackFragment.class);
        ShadowLooper.idleMainLooper();
        // the cover hides once the recording's first frame arrives
        assertEquals(View.GONE, replay.getView().findViewById(R.id.audience_background).getVisibility());
    }

    /** The host's room opens once the camera may run; viewers' entries and lines show up; its goods and coupons are those of the host's room. */
    @Test
    public void hostRoomOpensAndShowsViewers() throws InterruptedException {
        // Copies room 9001 as room 9003 owned by the test user with goods id 3, and copies coupon
        // 801 as 802 for room 9003, so the host's goods and coupon dialogs are expected to show
        // only these.
        JsonObject own = BackendServer.state().find("live_rooms", "id", "9001").deepCopy();
        own.addProperty("id", "9003");
        own.addProperty("userId", "1001");
        own.addProperty("goodsid", "3");
        BackendServer.state().array("live_rooms").add(own);
        JsonObject coupon = BackendServer.state().find("live_coupons", "id", "801").deepCopy();
        coupon.addProperty("id", "802");
        coupon.addProperty("roomid", "9003");
        BackendServer.state().array("live_coupons").add(coupon);
        openLiveTab();
        // Camera and microphone are granted before the host activity is built, so its startup does
        // not stop at a permission request.
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Logs the live-room singleton in as the test user; NoLogin ignores the outcome.
        MLVBLiveRoom.sharedInstance(null).login(new com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo(
                "1400000001", "1001", "小美", "", "sig-1001", "rtmp://live.shop.example/live/1001"), new NoLogin());
        ShadowLooper.idleMainLooper();
        Intent intent = new Intent(AppContext.getInstance(), TCCameraAnchorActivity.class)
                .putExtra("room_title", "小美的直播").putExtra("user_nick", "小美").putExtra("user_id", "1001");
        TCCameraAnchorActivity host = Robolectric.buildActivity(TCCameraAnchorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // On the host screen the room id passed with incoming messages is the host's user id; one
        // entry is expected to show a watcher count of 1.
        host.onRecvRoomCustomMsg("1001", "1003", "Tom", "", "2", "");
        host.onRecvRoomTextMsg("1001", "1003", "Tom", "", "来了");
        ShadowLooper.idleMainLooper();
        assertEquals("1人观看", ((TextView) host.findViewById(R.id.tv_anchor_watchnum)).getText().toString());
        List<TCChatEntity> lines = adapter(host.getWindow().getDecorView(), R.id.im_msg_listview).getData();
        assertEquals("来了", lines.get(lines.size() - 1).getContent());
        host.onTextSend("欢迎", false);
        ShadowLooper.idleMainLooper();
        List<MLVBLiveRoom.RoomMessage> sent = MLVBLiveRoom.sharedInstance(null).getRoomMessages("1001");
        assertEquals("欢迎", sent.get(sent.size() - 1).message);

        click(host.findViewById(R.id.iv_live_goods));
        settle();
        BaseQuickAdapter goods = adapter(find(host, TCLiveGoodsDialog.class).getView(), R.id.recycler_view);
        waitFor(() -> goods.getData().size() == 1);
        // The only goods item must carry room id 9003, the copied room.
        assertEquals("9003", ((HomeGoodsBean.ListBean) goods.getItem(0)).roomid);
        find(host, TCLiveGoodsDialog.class).dismiss();
        click(host.findViewById(R.id.iv_live_coupon));
        settle();
        BaseQuickAdapter coupons = adapter(find(host, TCLiveCouponDialog.class).getView(), R.id.rv_recycler_view);
        waitFor(() -> coupons.getData().size() == 1);
    }

    /** The host card follows the host; the share poster carries the room's QR code. */
    @Test
    public void hostCardFollowsAndSharePosterHasQrCode() throws InterruptedException {
        // Opening the host card, following from it and then sharing from the same room.
        TCAudienceFragment room = enterFirstRoom();
        click(room.getView().findViewById(R.id.layout_live_pusher_info));
        settle();
        TCLivePusherInfoDialog card = find(room.getActivity(), TCLivePusherInfoDialog.class);
        assertEquals("Lily", ((TextView) card.getView().findViewById(R.id.tv_nickname)).getText().toString());
        TextView follow = card.getView().findViewById(R.id.tv_is_attention);
        // The card's follow label changes from the follow text to the unfollow text once the
        // follow is stored in the backend.
        assertEquals("加关注", follow.getText().toString());
        click(follow);
        settle();
        assertEquals("取消关注", follow.getText().toString());
        assertTrue(BackendServer.state().list("attentions").toString().contains("\"to_user_id\":\"1002\""));
        card.dismiss();

        click(room.getView().findViewById(R.id.iv_live_share));
        settle();
        TCLiveShareImgDialog share = find(room.getActivity(), TCLiveShareImgDialog.class);
        // The share poster must have a drawable set on its QR code image.
        assertNotNull(((ImageView) share.getView().findViewById(R.id.iv_qrcode)).getDrawable());
    }

    /** The publish button checks the live right and opens the preparation; an empty title shows the code's message; starting stores the room and opens the host screen. */
    @Test
    public void prepareAndStartBroadcast() throws InterruptedException {
        MainActivity main = openLiveTab();
        // The publish button opens a chooser shown as a fragment; the live button in it checks the
        // right and starts the preparation screen.
        click(find(main, LiveFragment.class).getView().findViewById(R.id.iv_all_publish));
        ShadowLooper.idleMainLooper();
        clickInDialogs(main, R.id.btn_live);
        settle();
        TCAnchorPrepareActivity prepare = next(TCAnchorPrepareActivity.class);
        click(prepare.findViewById(R.id.anchor_btn_publish));
        // Publishing with an empty title shows the expected length message and goes no further.
        assertEquals("请输入内容(0-50字）", ShadowToast.getTextOfLatestToast());

        // Starts the second preparation step directly with a title, cover, goods ids and four
        // numbers; the fourth argument, 5, is what the stored coupon's deduct must equal.
        TCAnchorPrepareActivityV2.start(prepare, "今晚上新", "https://shop.example/cover.png", "1,3", "5", "10", "30", "7");
        TCAnchorPrepareActivityV2 start = next(TCAnchorPrepareActivityV2.class);
        click(start.findViewById(R.id.tv_start_publish));
        settle();
        // The room is stored asynchronously, so the test waits until a room with the title exists,
        // then settles again so the host screen's start is recorded.
        waitFor(() -> BackendServer.state().find("live_rooms", "title", "今晚上新") != null);
        settle();
        Intent host = nextIntent();
        assertEquals(TCCameraAnchorActivity.class.getName(), host.getComponent().getClassName());
        assertEquals("今晚上新", host.getStringExtra("room_title"));
        assertEquals("5", BackendServer.state().find("live_coupons", "roomid",
                BackendServer.state().find("live_rooms", "title", "今晚上新").get("id").getAsString()).get("deduct").getAsString());
    }

    /** The followings list shows whom the user follows; cancelling unfollows. */
    @Test
    public void followingsListUnfollows() throws InterruptedException {
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", "1001");
        follow.addProperty("to_user_id", "1002");
        BackendServer.state().array("attentions").add(follow);
        // The second argument of launch is the user whose lists are shown, and 0 the list type
        // expected for followings.
        TCFanAttentionActivity.launch(openLiveTab(), "1001", 0);
        TCFanAttentionActivity fans = next(TCFanAttentionActivity.class);
        settle();
        TCFanAttentionFragment followings = null;
        // Picks the fragment whose key_attention_type argument is 0; if several match, the last
        // one wins.
        for (Fragment f : fans.getSupportFragmentManager().getFragments()) {
            if (f instanceof TCFanAttentionFragment && f.getArguments().getInt("key_attention_type") == 0) {
                followings = (TCFanAttentionFragment) f;
            }
        }
        // Copied into a variable that is never reassigned because the lambda below can only read
        // effectively final locals.
        TCFanAttentionFragment shown = followings;
        waitFor(() -> shown.adapter.getData().size() == 1);
        RecyclerView list = shown.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Lily", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        click(row.findViewById(R.id.tv_cancel_is_switch));
        settle();
        // Cancelling removes the seeded attention from the backend and shows the row's follow
        // button again.
        assertEquals(0, BackendServer.state().list("attentions").size());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_add_is_switch).getVisibility());
    }

    /**
     * Login callback that ignores both success and error; the tests never wait on the login
     * result.
     */
    static class NoLogin implements com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener.LoginCallback {
        @Override
        public void onError(int errCode, String errInfo) {
        }

        @Override
        public void onSuccess() {
        }
    }
}
