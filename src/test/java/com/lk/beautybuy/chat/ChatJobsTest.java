/*
 * Walks the chat tab end to end under Robolectric. The shop app logs in against a local backend,
 * and the chat fragment signs in to the in-process IM store LocalImStore. Each test clicks views
 * found by their text and checks the result in the IM store, the backend records or the screen.
 * Static helpers build the next activity from the intent the last click fired (next), poll while
 * idling the main looper (waitFor, settle), and find views or fragments by type or text. Tests
 * switch the IM store's logged-in user to act as a peer and then switch back to 1001.
 */
package com.lk.beautybuy.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.fragment.chat.ChatFragment;
import com.lk.beautybuy.ui.chat.ChatAddFriendsActivity;
import com.lk.beautybuy.ui.chat.ChatComplaintListActivity;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.lk.beautybuy.ui.chat.dialog.ChatAddGroupDialog;
import com.lk.beautybuy.ui.chat.dialog.ChatEditGroupDialog;
import com.lk.beautybuy.ui.chat.ChatComplaintSubmitActivity;
import com.lk.beautybuy.ui.chat.ChatNewFriendActivity;
import com.lk.beautybuy.ui.chat.ChatSelectionActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupAdminActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupInfoActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupManageActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupMemberInviteActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupQrcodeActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsActivity;
import com.google.gson.JsonObject;
import com.lk.beautybuy.ui.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.ui.chat.ChatFunAddFriendsActivity;
import com.lk.beautybuy.ui.chat.ChatMyQrcodeCartActivity;
import com.lk.beautybuy.ui.chat.ChatSelectFriendsActivity;
import com.lk.beautybuy.ui.fragment.chat.ChatNearFragment;
import com.lk.beautybuy.ui.chat.dialog.ChatFilterNearDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;
import org.robolectric.shadows.ShadowToast;
import android.support.v7.widget.AppCompatImageView;
import android.graphics.drawable.BitmapDrawable;
import java.util.Arrays;
import com.lk.beautybuy.ui.chat.ChatSearchActivity;
import com.lk.beautybuy.ui.chat.ChatTalkActivity;
import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void backend() throws Exception {
        // Backend records are reset before each test, but the IM store is not reset here, which is
        // why tests use fresh ids and seq-suffixed names.
        BackendServer.start();
        BackendServer.reset();
        // ButterKnife's click debouncing is a static flag re-armed by a posted runnable; a test that
        // ends before its looper idles would leave every later click ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The place a nearby test set is the stand-in's "unknown" again for the tests after it. */
    @org.junit.After
    public void noPlace() {
        // These fields are static, so without this step the coordinates set by
        // nearbyFilteredByGender would carry into every later test.
        LocationUtils.longitude = 0;
        LocationUtils.latitude = 0;
    }

    /** Row i of a list, once the list has laid it out. */
    static View row(android.support.v7.widget.RecyclerView list, int i) throws InterruptedException {
        // On each poll the list is laid out at a fixed 1080x1920, because Robolectric draws no
        // frames and a RecyclerView only attaches child rows during layout.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > i;
        });
        return list.getChildAt(i);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop polls at most 500 times, idling the main looper and sleeping 10 ms each time,
        // which gives background threads at least about 5 seconds and runs whatever they posted to
        // the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The condition is tested once more after the loop, so a timeout fails the test with
        // "timed out" instead of returning quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        // The wait ends when OkHttp's dispatcher reports no running calls; the extra idle
        // afterwards runs the callbacks the last finished call posted to the main thread.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first top-level support fragment of the given type, or null; tab pages inside
     * ChatFragment need the Fragment overload below.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Same search in a fragment's child manager, which is where these tests look up ChatFragment's
     * tab pages.
     */
    static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static <T> T next(Class<T> type) {
        // Each call consumes one recorded start, so next() calls must follow the order of the
        // clicks that started those activities; the activity is built from that same intent, so it
        // sees the extras the app passed.
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The raw Class cast lets buildActivity accept the type parameter, and the result is cast
        // back to T unchecked.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** Logs the shop's test user in and opens the chat tab. */
    static ChatFragment openChat() throws InterruptedException {
        // The token is saved before MainActivity is built, so its first requests are already
        // authenticated.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // settle() after each step lets the tab's requests finish before ChatFragment is looked up
        // among the activity's fragments.
        main.findViewById(R.id.rb_video).performClick();
        settle();
        return fragment(main, ChatFragment.class);
    }

    /** The chat tab signs in to IM with the live settings and shows its five tabs. */
    @Test
    public void chatTabSignsInToIm() throws InterruptedException {
        ChatFragment chat = openChat();
        // IM sign-in finishes after the tab opens, so the test waits for AppContext's
        // isInitialized flag before reading the IM user.
        waitFor(() -> AppContext.getInstance().isInitialized);
        assertEquals("1001", LocalImStore.get().loginUser());
        ViewPager pager = chat.getView().findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
    }

    static int seq;

    /** A fresh IM user id: the IM stand-in keeps its state for the whole run. */
    static String fresh() {
        // The nanoTime value plus an increasing counter keeps two calls in the same nanosecond
        // distinct; for example nanoTime 123456789 with seq 0 gives "u1234567890".
        return "u" + System.nanoTime() + (seq++);
    }

    /** The first view under root whose text holds text, or null. */
    static View text(View root, String text) {
        // Depth-first and pre-order with a substring test: a matching parent wins over its
        // children, and among siblings the first match in child order wins; EditTexts match on
        // their typed text too.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) holding view. */
    static View item(View view) {
        // The climb assumes the view sits inside a RecyclerView; it returns the ancestor whose
        // direct parent is the list.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Same pre-order search as text(), but by class, subclasses included, so it returns the
        // first EditText or TitleBarLayout in the tree.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The signed-in IM user (1001) and peer become friends, the way an accepted request does. */
    static void befriend(String peer, String friendGroup) {
        // Each side acts as the logged-in user in turn: 1001 sends the request with the friend
        // group, the peer accepts it, and login goes back to 1001 so later screens show 1001's
        // data.
        LocalImStore store = LocalImStore.get();
        TIMFriendRequest request = new TIMFriendRequest(peer);
        request.setFriendGroup(friendGroup);
        store.addFriend(request);
        store.login(peer);
        store.acceptFriend("1001");
        store.login("1001");
    }

    /** A conversation from a peer opens; a typed text is sent into it. */
    @Test
    public void conversationOpensAndSendsText() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String peer = fresh();
        // The peer logs in only to send 1001 a first text, so 1001's conversation list gains a row
        // labelled with the peer's unique id.
        LocalImStore.get().login(peer);
        LocalImStore.get().send(TIMConversationType.C2C, "1001", MessageInfoUtil.buildTextMessage("在吗"));
        LocalImStore.get().login("1001");
        // Matching on the fresh peer id means the search cannot hit a conversation left by an
        // earlier test.
        waitFor(() -> text(chat.getView(), peer) != null);
        text(chat.getView(), peer).performClick();
        ChatTalkActivity talk = next(ChatTalkActivity.class);
        assertTrue(text(talk.getWindow().getDecorView(), "在吗") != null);
        first(talk.getWindow().getDecorView(), EditText.class).setText("在的");
        text(talk.getWindow().getDecorView(), "发送").performClick();
        // One idle runs the send; the conversation then holds two messages, the peer's and the
        // reply.
        ShadowLooper.idleMainLooper();
        List<TIMMessage> sent = LocalImStore.get().messages(TIMConversationType.C2C, peer);
        assertEquals(2, sent.size());
        // The reply must also be drawn in the message list, not only stored.
        waitFor(() -> text(talk.getWindow().getDecorView(), "在的") != null);
    }

    /** Typing a name offers "find people"; the result opens that user's profile. */
    @Test
    public void searchFindsUserAndOpensProfile() throws InterruptedException {
        ChatFragment chat = openChat();
        chat.getView().findViewById(R.id.tv_live_search).performClick();
        ChatSearchActivity search = next(ChatSearchActivity.class);
        ((EditText) search.findViewById(R.id.tv_chat_search)).setText("小雨");
        TextView findC2c = search.findViewById(R.id.tv_find_c2c);
        // The find-people row repeats the typed query after a fixed prefix.
        assertEquals("找人:小雨", findC2c.getText().toString());
        findC2c.performClick();
        settle();
        // Exactly one result is expected, so the query must match a single backend user.
        waitFor(() -> search.adapter2.getData().size() == 1);
        assertEquals("2002", search.adapter2.getData().get(0).id);
        row(search.getRecyclerView(), 0).performClick();
        // The intent is read directly instead of through next(), so the profile screen is not
        // built and only its target class is checked.
        Intent profile = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(ChatFriendProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    static View menuItem(ChatFragment chat, int id) {
        // The popup is read back as the latest one the app showed, so each menu use must open it
        // again through this helper.
        chat.getView().findViewById(R.id.iv_function).performClick();
        // re-arms ButterKnife's debounced clicks for the menu's own items
        ShadowLooper.idleMainLooper();
        PopupWindow menu = shadowOf(AppContext.getInstance()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    static ViewPager showTab(ChatFragment chat, int index) {
        ViewPager pager = chat.getView().findViewById(R.id.view_pager);
        // Setting the page and idling lets the ViewPager create that page's fragment; these tests
        // use 1 for friends, 2 for groups, 3 for nearby and 4 for the contacts page with new
        // friends.
        pager.setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    /** The group-chat tab lists my groups; a tap opens the group conversation. */
    @Test
    public void groupTabOpensGroupChat() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String name = "读书会" + seq++;
        // The group is created while 1001 is the IM user, so it shows on 1001's group tab; the
        // returned id is compared with the chat that opens.
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        showTab(chat, 2);
        waitFor(() -> text(chat.getView(), name) != null);
        text(chat.getView(), name).performClick();
        Intent talk = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        // The started chat carries a serialized ChatInfo under "chatInfo"; its id and Group type
        // show that the tap opened this group and not a one-to-one chat.
        ChatInfo info = (ChatInfo) talk.getSerializableExtra("chatInfo");
        assertEquals(id, info.getId());
        assertEquals(TIMConversationType.Group, info.getType());
    }

    /** Opens the group conversation from the group-chat tab. */
    static ChatTalkActivity openGroupChat(ChatFragment chat, String name) throws InterruptedException {
        showTab(chat, 2);
        waitFor(() -> text(chat.getView(), name) != null);
        text(chat.getView(), name).performClick();
        return next(ChatTalkActivity.class);
    }

    static ChatGroupInfoActivity openGroupInfo(String name) throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        ChatTalkActivity talk = openGroupChat(chat, name);
        // The right icon of the talk screen's title bar opens group info; openGroupChat and next()
        // must both run first so the talk screen exists.
        first(talk.getWindow().getDecorView(), TitleBarLayout.class).getRightIcon().performClick();
        return next(ChatGroupInfoActivity.class);
    }

    /** Group info renames the group through the text editor. */
    @Test
    public void groupInfoRenamesGroup() throws InterruptedException {
        // 1001 is logged in before createGroup because openGroupInfo only opens the chat tab
        // afterwards, and the group must already be 1001's.
        LocalImStore.get().login("1001");
        String name = "旧群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatGroupInfoActivity info = openGroupInfo(name);
        // The group-name row opens the shared text editor, ChatSelectionActivity, which the remark
        // edit also uses.
        text(info.getWindow().getDecorView(), "群名称：").performClick();
        ChatSelectionActivity edit = next(ChatSelectionActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content_et)).setText("新群名");
        // topbar_chat_selection_r1 confirms the edit; a single idle is enough before the IM store
        // shows the new name.
        edit.findViewById(R.id.topbar_chat_selection_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("新群名", LocalImStore.get().group(id).name);
    }

    /** The group QR screen draws the group's join link. */
    @Test
    public void groupQrCodeShows() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "码群" + seq++;
        LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "群二维码").performClick();
        ChatGroupQrcodeActivity qr = next(ChatGroupQrcodeActivity.class);
        // settle() lets any backend request the QR screen makes finish before the image is
        // awaited.
        settle();
        AppCompatImageView code = qr.findViewById(R.id.iv_group_qrcode);
        // Waiting for a BitmapDrawable stands for the QR bitmap having been set on the view.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
    }

    /** A friend request shows under new friends and is accepted; the friend's remark is edited. */
    @Test
    public void newFriendAcceptedThenRemarked() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String peer = fresh();
        // As the peer, the test sends a request to 1001, leaving it pending for 1001 once 1001
        // logs back in.
        LocalImStore.get().login(peer);
        LocalImStore.get().addFriend(new TIMFriendRequest("1001"));
        LocalImStore.get().login("1001");
        showTab(chat, 4);
        waitFor(() -> text(chat.getView(), "新的联系人") != null);
        text(chat.getView(), "新的联系人").performClick();
        ChatNewFriendActivity requests = next(ChatNewFriendActivity.class);
        // Requests left by earlier tests may be listed too, so the loop below finds the peer's row
        // index instead of assuming row 0.
        waitFor(() -> requests.adapter2.getData().stream().anyMatch(p -> p.getIdentifier().equals(peer)));
        int row = 0;
        while (!requests.adapter2.getData().get(row).getIdentifier().equals(peer)) {
            row++;
        }
        row(requests.getRecyclerView(), row).performClick();
        ChatFriendProfileActivity profile = next(ChatFriendProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        // Accepting on the profile updates the IM store after one idle; the profile then offers
        // the remark edit, which the test waits for.
        text(root, "同意").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LocalImStore.get().isFriend(peer));
        waitFor(() -> text(root, "修改备注") != null);
        text(root, "修改备注").performClick();
        ChatSelectionActivity edit = next(ChatSelectionActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content_et)).setText("老同学");
        edit.findViewById(R.id.topbar_chat_selection_r1).performClick();
        ShadowLooper.idleMainLooper();
        // The remark confirmed in the editor is read back from the IM store by the peer's id.
        assertEquals("老同学", LocalImStore.get().remark(peer));
    }

    /** Inviting a friend joins them on the server and in the group. */
    @Test
    public void inviteFriendJoinsGroup() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "邀请群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        String friend = fresh();
        // The friend is made before group info opens, so the invite screen lists them when it
        // loads.
        befriend(friend, null);
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "邀请成员").performClick();
        ChatGroupMemberInviteActivity invite = next(ChatGroupMemberInviteActivity.class);
        View root = invite.getWindow().getDecorView();
        text(root, friend).performClick();
        // The title bar's right title confirms the picked members.
        first(root, TitleBarLayout.class).getRightTitle().performClick();
        settle();
        // settle() waits for the backend call; membership in the IM group is then awaited
        // separately.
        waitFor(() -> LocalImStore.get().group(id).members.containsKey(friend));
        // The backend's im_group_joins record for this groupid names the invited friend in
        // user_id.
        assertEquals(friend, BackendServer.state().find("im_group_joins", "groupid", id).get("user_id").getAsString());
    }

    /** The goods button lists the shop's goods; the picked one is sent into the group chat. */
    @Test
    public void pickedGoodsIsSent() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String name = "好物群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatTalkActivity talk = openGroupChat(chat, name);
        text(talk.getWindow().getDecorView(), "商品").performClick();
        // settle() lets the goods request finish before the goods screen is built from the started
        // intent.
        settle();
        StoreGoodsActivity goods = next(StoreGoodsActivity.class);
        android.support.v7.widget.RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Rows come from the backend's goods, so the test waits for a first row before tapping it.
        waitFor(() -> list.getChildCount() > 0);
        row(list, 0).performClick();
        first(goods.getWindow().getDecorView(), TitleBarLayout.class).getRightTitle().performClick();
        ShadowLooper.idleMainLooper();
        // The group is new, so the picked goods is its only message.
        List<TIMMessage> sent = LocalImStore.get().messages(TIMConversationType.Group, id);
        assertEquals(1, sent.size());
        waitFor(() -> text(talk.getWindow().getDecorView(), "丝绒哑光口红") != null);
    }

    /** The location button: a place searched and tapped is sent with its longitude and latitude. */
    @Test
    public void pickedLocationIsSent() throws Exception {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String name = "地点群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        // the map screen lists the first page, 15 of the 16 places of the picked place's area
        String area = "科技园" + seq++;
        java.util.Map<String, com.amap.api.services.core.PoiItem> places = new java.util.HashMap<>();
        // Place i sits at latitude 22.5 + i/1000 and longitude 113.9 + i/2000 and is titled area
        // plus i; for example place 1 is at 22.501, 113.9005.
        for (int i = 1; i <= 16; i++) {
            com.amap.api.services.core.PoiItem place = new com.amap.api.services.core.PoiItem("p" + i, new com.amap.api.services.core.LatLonPoint(22.5 + i / 1000.0, 113.9 + i / 2000.0), area + i, "深南大道" + i);
            place.setCityCode("0755");
            place.setBusinessArea(area);
            com.amap.api.services.poisearch.PoiSearch.addPoiItem(place);
            // Titles map back to places, so the name in the sent message can be checked against
            // its coordinates.
            places.put(place.getTitle(), place);
        }
        ChatTalkActivity talk = openGroupChat(chat, name);
        text(talk.getWindow().getDecorView(), "位置").performClick();
        // The map screen is started from the talk activity, so its intent is read from that
        // activity's shadow instead of through next().
        com.tencent.qcloud.tim.uikit.component.location.MapLocationActivity map = Robolectric.buildActivity(
                com.tencent.qcloud.tim.uikit.component.location.MapLocationActivity.class, shadowOf(talk).getNextStartedActivity()).setup().get();
        map.findViewById(R.id.tv_search).performClick();
        // The search screen is started for a result, and its intent is kept so the result can be
        // delivered back with it.
        Intent searchIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        android.app.Activity search = Robolectric.buildActivity(com.tencent.qcloud.tim.uikit.component.location.LocationActivity.class, searchIntent).setup().get();
        // The query is place 1's title, and its street line is tapped below.
        first(search.getWindow().getDecorView(), EditText.class).setText(area + "1");
        text(search.getWindow().getDecorView(), "搜索").performClick();
        ShadowLooper.idleMainLooper();
        text(search.getWindow().getDecorView(), "深南大道1").performClick();
        // Robolectric does not pass results between separately built activities, so the search's
        // result code and intent are handed to the map screen by hand.
        shadowOf(map).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Tapping the first row and confirming sends the location; the assertions below show that
        // this row is place 1.
        row(map.findViewById(R.id.map_recyler), 0).performClick();
        first(map.getWindow().getDecorView(), TitleBarLayout.class).getRightTitle().performClick();
        ShadowLooper.idleMainLooper();
        List<TIMMessage> sent = LocalImStore.get().messages(TIMConversationType.Group, id);
        // The last group message's first element is a custom element whose data is UTF-8 JSON
        // holding addressname, lng and lat.
        org.json.JSONObject location = new org.json.JSONObject(new String(((com.tencent.imsdk.TIMCustomElem) sent.get(sent.size() - 1).getElement(0)).getData(), "UTF-8"));
        assertEquals(area + "1", location.getString("addressname"));
        com.amap.api.services.core.PoiItem place = places.get(location.getString("addressname"));
        // A delta of 0 means the coordinates must survive the string round trip exactly.
        assertEquals(place.getLatLonPoint().getLongitude(), Double.parseDouble(location.getString("lng")), 0);
        assertEquals(place.getLatLonPoint().getLatitude(), Double.parseDouble(location.getString("lat")), 0);
    }

    static ChatSearchActivity openSearch() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        chat.getView().findViewById(R.id.tv_live_search).performClick();
        return next(ChatSearchActivity.class);
    }

    /** Searching groups finds a group by its id, and its row opens the group info. */
    @Test
    public void searchFindsGroupById() throws InterruptedException {
        ChatSearchActivity search = openSearch();
        // The new group's id is itself the query.
        String id = LocalImStore.get().createGroup("搜索群" + seq++, "Public", 2, Arrays.asList(fresh()));
        ((EditText) search.findViewById(R.id.tv_chat_search)).setText(id);
        search.findViewById(R.id.tv_find_group).performClick();
        waitFor(() -> search.adapter2.getData().size() == 1);
        // isGroup marks the single result as a group, whose row opens group info and not a
        // profile.
        assertTrue(search.adapter2.getData().get(0).isGroup);
        row(search.getRecyclerView(), 0).performClick();
        assertEquals(ChatGroupInfoActivity.class.getName(),
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty search is refused with the server's message and lists nothing. */
    @Test
    public void emptySearchIsRefused() throws InterruptedException {
        ChatSearchActivity search = openSearch();
        search.findViewById(R.id.iv_to_search).performClick();
        // settle() is needed because the refusal text arrives in the HTTP reply.
        settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.adapter2.getData().size());
    }

    /** The view under root showing text, after laying root out at screen size (a paused looper draws no frames). */
    static View shown(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return text(root, text);
    }

    /** A shown dialog fragment of fm's type, once the show transaction ran. */
    static <T extends Fragment> T dialog(android.support.v4.app.FragmentManager fm, Class<T> type) throws InterruptedException {
        // Only fragments with a view count, meaning ones whose show transaction has created them;
        // if several match, reduce keeps the last one the manager lists.
        waitFor(() -> fm.getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(fm.getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null).reduce((a, b) -> b).get());
    }

    /** From the friends tab, a friend group is created, renamed and deleted. */
    @Test
    public void friendGroupCreatedRenamedDeleted() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        // shown again after the IM login, the chat tab makes sure the default friend group exists
        chat.getActivity().findViewById(R.id.rb_shop).performClick();
        settle();
        chat.getActivity().findViewById(R.id.rb_video).performClick();
        settle();
        showTab(chat, 1);
        // Only the friends page's list is searched, so text on other tabs cannot match.
        View friends = fragment(chat, com.lk.beautybuy.ui.fragment.chat.ChatFriendFragment.class).getRecyclerView();
        waitFor(() -> shown(friends, "我的好友（") != null);
        // Long-pressing the group header row shows ChatEditGroupDialog in the chat fragment's
        // child manager.
        item(shown(friends, "我的好友（")).performLongClick();
        ShadowLooper.idleMainLooper();
        dialog(chat.getChildFragmentManager(), ChatEditGroupDialog.class).getView().findViewById(R.id.tv_update).performClick();
        ChatEditGroupActivity edit = next(ChatEditGroupActivity.class);
        View root = edit.getRecyclerView();
        waitFor(() -> shown(root, "我的好友") != null);
        String name = "同事" + seq++;
        // tv_add_group shows ChatAddGroupDialog in the edit activity's own fragment manager, not
        // the chat fragment's.
        edit.findViewById(R.id.tv_add_group).performClick();
        ChatAddGroupDialog add = dialog(edit.getSupportFragmentManager(), ChatAddGroupDialog.class);
        ((EditText) add.getView().findViewById(R.id.tv_group_name)).setText(name);
        add.getView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> shown(root, name) != null);
        // Tapping a group's row shows the rename dialog.
        item(shown(root, name)).performClick();
        com.lk.beautybuy.ui.chat.dialog.ChatUpdateGroupDialog rename = dialog(edit.getSupportFragmentManager(), com.lk.beautybuy.ui.chat.dialog.ChatUpdateGroupDialog.class);
        ((EditText) rename.getView().findViewById(R.id.tv_group_name)).setText("老" + name);
        rename.getView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> shown(root, "老" + name) != null);
        // A count of 1 under the new name shows that the rename reached the IM store.
        assertEquals(1, LocalImStore.get().friendGroups(Arrays.asList("老" + name)).size());
        item(shown(root, "老" + name)).findViewById(R.id.iv_delete_group).performClick();
        // Deleting first asks for confirmation in a RoundCornerDialog.
        dialog(edit.getSupportFragmentManager(), com.lk.beautybuy.ui.dialog.RoundCornerDialog.class).getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shown(root, "老" + name) == null);
        // No group is left under the new name once the deletion is confirmed.
        assertEquals(0, LocalImStore.get().friendGroups(Arrays.asList("老" + name)).size());
    }

    /** People nearby are listed nearest first; the women-only filter keeps only women. */
    @Test
    public void nearbyFilteredByGender() throws InterruptedException {
        // The coordinates are set before openChat, so the nearby page has a location when it
        // loads; noPlace clears them after the test.
        LocationUtils.longitude = 113.94;
        LocationUtils.latitude = 22.54;
        ChatFragment chat = openChat();
        showTab(chat, 3);
        settle();
        // settle() after showing tab 3 lets the nearby request finish before the page is searched.
        View near = fragment(chat, ChatNearFragment.class).getView();
        waitFor(() -> shown(near, "阿强") != null && shown(near, "小雨") != null);
        near.findViewById(R.id.tv_filtrate).performClick();
        // The filter dialog lives in the chat fragment's child manager, and the women-only option
        // triggers another request.
        dialog(chat.getChildFragmentManager(), ChatFilterNearDialog.class).getView().findViewById(R.id.tv_only_woman).performClick();
        settle();
        // Waiting for one name to vanish and then finding the other shows that the list was
        // reloaded with the filter applied.
        waitFor(() -> shown(near, "阿强") == null);
        assertTrue(shown(near, "小雨") != null);
    }

    /** "+" → add friends lists recommended people; adding one leaves a request pending in the IM store. */
    @Test
    public void addFriendLeavesRequestPending() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        menuItem(chat, R.id.tv_add_friends).performClick();
        ChatFunAddFriendsActivity recommended = next(ChatFunAddFriendsActivity.class);
        settle();
        waitFor(() -> shown(recommended.getWindow().getDecorView(), "老王") != null);
        // The row's tv_lkejrlj view opens ChatAddFriendsActivity for the person in that row.
        item(shown(recommended.getWindow().getDecorView(), "老王")).findViewById(R.id.tv_lkejrlj).performClick();
        ChatAddFriendsActivity add = next(ChatAddFriendsActivity.class);
        ((EditText) add.findViewById(R.id.tv_verify_nickname)).setText("我是小美");
        // The list's first row is only awaited, not used, so the screen has finished loading
        // before confirming.
        row(add.getRecyclerView(), 0);
        add.findViewById(R.id.topbar_chat_add_friends_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("等待好友审核同意", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The pending request to 2003, the person tapped, must carry the wording typed on the
        // screen.
        assertTrue(LocalImStore.get().pendencies(2).stream().anyMatch(p -> p.getIdentifier().equals("2003") && p.getAddWording().equals("我是小美")));
    }

    /** "+" → send to group: the picked friend, listed by nickname, and I make a new group chat named after us, which opens. */
    @Test
    public void selectedFriendsMakeGroupChat() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String friend = "2002";
        // 2002 is put in the default friend group so it shows under that header once the header is
        // expanded.
        befriend(friend, "我的好友");
        menuItem(chat, R.id.tv_send_group_bunch).performClick();
        ChatSelectFriendsActivity select = next(ChatSelectFriendsActivity.class);
        View root = select.getWindow().getDecorView();
        waitFor(() -> shown(root, "我的好友（") != null);
        // Tapping the header expands it to list its friends by nickname.
        item(shown(root, "我的好友（")).performClick();
        waitFor(() -> shown(root, "小雨") != null);
        item(shown(root, "小雨")).performClick();
        select.findViewById(R.id.topbar_chat_select_friends_r1).performClick();
        ShadowLooper.idleMainLooper();
        // The new group's ChatInfo comes from the chat the confirm click started.
        ChatInfo info = (ChatInfo) shadowOf(AppContext.getInstance()).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals(TIMConversationType.Group, info.getType());
        assertTrue(LocalImStore.get().group(info.getId()).members.containsKey(friend));
        assertTrue(LocalImStore.get().group(info.getId()).members.containsKey("1001"));
        // The group name joins both nicknames with an enumeration comma, mine first.
        assertEquals("小美、小雨", LocalImStore.get().group(info.getId()).name);
    }

    /** "+" → my QR card draws my member link, once my avatar (from the backend) has loaded. */
    @Test
    public void myQrCardShowsMemberCode() throws Exception {
        ChatFragment chat = openChat();
        // The avatar address stored under userAvatar must already be the backend's right after
        // openChat, before the card is opened.
        assertEquals("https://shop.example/attachment/images/avatar_1001.png", com.blankj.utilcode.util.z.a("userAvatar"));
        menuItem(chat, R.id.tv_my_qrcode).performClick();
        ChatMyQrcodeCartActivity card = next(ChatMyQrcodeCartActivity.class);
        AppCompatImageView code = card.findViewById(R.id.iv_chat_qrcode);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        android.graphics.Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills width times height ints row by row, which is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the drawn bitmap, so the check is on the encoded text itself and not on
        // the drawable.
        String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Only the end of the text is fixed; the full decoded text becomes the failure message.
        assertTrue(text, text.endsWith("r=ims.qrcode&type=member&id=1001"));
    }

    /** Group management mutes all, asks approval to join, makes an admin and hands the group on. */
    @Test
    public void groupManagedThenHandedOn() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "管理群" + seq++;
        String a = fresh();
        String b = fresh();
        // Two fresh members: a is later made admin and b is later made owner.
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(a, b));
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "群管理").performClick();
        ChatGroupManageActivity manage = next(ChatGroupManageActivity.class);
        ((com.suke.widget.SwitchButton) manage.findViewById(R.id.sb_group_all_silence)).toggle(false);
        ((com.suke.widget.SwitchButton) manage.findViewById(R.id.sb_group_join_type)).toggle(false);
        // Both switches are checked right after toggling with no idle, so their changes reach the
        // IM store at once.
        assertTrue(LocalImStore.get().group(id).allSilence);
        assertEquals(LocalImStore.ADD_AUTH, LocalImStore.get().group(id).addOption);
        manage.findViewById(R.id.ll_group_admin).performClick();
        ShadowLooper.idleMainLooper();
        ChatGroupAdminActivity admins = next(ChatGroupAdminActivity.class);
        // Row 1 is member a, as the admin assertion after confirming shows.
        row(admins.getRecyclerView(), 1).performClick();
        admins.findViewById(R.id.topbar_chat_group_admin_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LocalImStore.ROLE_ADMIN, LocalImStore.get().group(id).members.get(a).role);
        // the reloaded member list lays out again
        row(admins.getRecyclerView(), 2);
        manage.findViewById(R.id.tv_group_owner).performClick();
        com.lk.beautybuy.ui.chat.group.ChatGroupOwnerActivity owner = next(com.lk.beautybuy.ui.chat.group.ChatGroupOwnerActivity.class);
        // Row 2 is b, the new owner per the assertion, and it is laid out again after the tap's
        // redraw before confirming.
        row(owner.getRecyclerView(), 2).performClick();
        row(owner.getRecyclerView(), 2);
        owner.findViewById(R.id.topbar_chat_group_admin_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(b, LocalImStore.get().group(id).owner);
        // The list is laid out once more after the transfer, and the test times out if row 2 is
        // gone.
        row(owner.getRecyclerView(), 2);
    }

    /** Picks one photo with these bytes into the report's grid through the photo picker and waits for its upload. */
    static void pickPhoto(ChatComplaintSubmitActivity submit, byte[] bytes) throws Exception {
        // The file name uses the first byte, so calls with different bytes write separate files.
        java.io.File photo = new java.io.File(submit.getCacheDir(), "evidence" + bytes[0] + ".jpg");
        java.nio.file.Files.write(photo.toPath(), bytes);
        com.lk.beautybuy.global.GlobalJobsTest.pickPhoto(submit, R.id.snpl_moment_add_photos, photo);
        // The upload runs on a thread named oss-put, and the wait ends once no such thread is
        // alive.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("oss-put")));
        // the upload's result reaches the screen on the main thread
        ShadowLooper.idleMainLooper();
    }

    /** A group is reported for a picked reason with photos; one is removed again; each report (the button tapped twice) carries the kept photo. */
    @Test
    public void groupReportedWithPhoto() throws Exception {
        LocalImStore.get().login("1001");
        String name = "投诉群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatGroupInfoActivity info = openGroupInfo(name);
        shown(info.getWindow().getDecorView(), "举报").performClick();
        ChatComplaintListActivity reasons = next(ChatComplaintListActivity.class);
        settle();
        row(reasons.getRecyclerView(), 1).performClick();
        ChatComplaintSubmitActivity submit = next(ChatComplaintSubmitActivity.class);
        settle();
        // Storage and camera permissions are granted before the first pick.
        shadowOf(AppContext.getInstance()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        pickPhoto(submit, new byte[]{1, 2, 3});
        pickPhoto(submit, new byte[]{4, 5, 6});
        com.tencent.qcloud.tim.uikit.component.LineControllerView counter = submit.findViewById(R.id.tv_graphic_evidence);
        // The counter reads photos picked over the limit of 9.
        assertEquals("2/9", counter.getContent());
        ViewGroup photos = submit.findViewById(R.id.snpl_moment_add_photos);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(1).performClick();
        // The first cell's second child removes that photo, so the one kept is the second, bytes
        // 4, 5, 6.
        assertEquals("1/9", counter.getContent());
        ((EditText) submit.findViewById(R.id.tv_report_content)).setText("发广告");
        submit.findViewById(R.id.tv_submit_complaint).performClick();
        ShadowLooper.idleMainLooper();
        // The second tap comes after one idle, and the count of 2 below shows that both taps
        // reached the backend.
        submit.findViewById(R.id.tv_submit_complaint).performClick();
        settle();
        List<JsonObject> reports = new java.util.ArrayList<>();
        // Reports from earlier tests may exist, so only those for this group's id are counted.
        BackendServer.state().list("im_reports").stream().filter(r -> r.get("reportid").getAsString().equals(id)).forEach(reports::add);
        assertEquals(2, reports.size());
        for (JsonObject report : reports) {
            assertEquals("广告骚扰", report.get("report_type").getAsString());
            assertEquals("发广告", report.get("content").getAsString());
            // Each report's images value is an object key in the mws-online bucket, and the bytes
            // stored there are the kept photo's.
            org.junit.Assert.assertArrayEquals(new byte[]{4, 5, 6}, com.alibaba.sdk.android.oss.OSSClient.getStoredObject("mws-online", report.get("images").getAsString()));
        }
        assertTrue(submit.isFinishing());
    }

    /** Nothing in the app opens the red-packet screen; started directly it shows its header and no grabbers. */
    @Test
    public void redPacketScreenShowsHeaderOnly() throws InterruptedException {
        com.lk.beautybuy.ui.chat.ChatRedPacketActivity packet = Robolectric.buildActivity(com.lk.beautybuy.ui.chat.ChatRedPacketActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = packet.getRecyclerView();
        // Row 0 holds ivlsadfla even though the adapter has no data, so it is a header and not a
        // data row.
        assertTrue(row(list, 0).findViewById(R.id.ivlsadfla) != null);
        assertEquals(0, packet.adapter2.getData().size());
    }

}
