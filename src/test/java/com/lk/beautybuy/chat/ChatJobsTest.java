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
        BackendServer.start();
        BackendServer.reset();
        // ButterKnife's click debouncing is a static flag re-armed by a posted runnable; a test that
        // ends before its looper idles would leave every later click ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Row i of a list, once the list has laid it out. */
    static View row(android.support.v7.widget.RecyclerView list, int i) throws InterruptedException {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > i;
        });
        return list.getChildAt(i);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static <T> T next(Class<T> type) {
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** Logs the shop's test user in and opens the chat tab. */
    static ChatFragment openChat() throws InterruptedException {
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_video).performClick();
        settle();
        return fragment(main, ChatFragment.class);
    }

    /** CHAT-01: the chat tab signs in to IM with the live settings and shows its five tabs. */
    @Test
    public void chatTabSignsInToIm() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        assertEquals("1001", LocalImStore.get().loginUser());
        ViewPager pager = chat.getView().findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
    }

    static int seq;

    /** A fresh IM user id: the IM stand-in keeps its state for the whole run. */
    static String fresh() {
        return "u" + System.nanoTime() + (seq++);
    }

    /** The first view under root whose text holds text, or null. */
    static View text(View root, String text) {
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
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static <T extends View> T first(View root, Class<T> type) {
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
        LocalImStore store = LocalImStore.get();
        TIMFriendRequest request = new TIMFriendRequest(peer);
        request.setFriendGroup(friendGroup);
        store.addFriend(request);
        store.login(peer);
        store.acceptFriend("1001");
        store.login("1001");
    }

    /** CHAT-02/03: a conversation from a peer opens; a typed text is sent into it. */
    @Test
    public void conversationOpensAndSendsText() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String peer = fresh();
        LocalImStore.get().login(peer);
        LocalImStore.get().send(TIMConversationType.C2C, "1001", MessageInfoUtil.buildTextMessage("在吗"));
        LocalImStore.get().login("1001");
        waitFor(() -> text(chat.getView(), peer) != null);
        text(chat.getView(), peer).performClick();
        ChatTalkActivity talk = next(ChatTalkActivity.class);
        assertTrue(text(talk.getWindow().getDecorView(), "在吗") != null);
        first(talk.getWindow().getDecorView(), EditText.class).setText("在的");
        text(talk.getWindow().getDecorView(), "发送").performClick();
        ShadowLooper.idleMainLooper();
        List<TIMMessage> sent = LocalImStore.get().messages(TIMConversationType.C2C, peer);
        assertEquals(2, sent.size());
        waitFor(() -> text(talk.getWindow().getDecorView(), "在的") != null);
    }

    /** CHAT-10: typing a name offers "find people"; the result opens that user's profile. */
    @Test
    public void searchFindsUserAndOpensProfile() throws InterruptedException {
        ChatFragment chat = openChat();
        chat.getView().findViewById(R.id.tv_live_search).performClick();
        ChatSearchActivity search = next(ChatSearchActivity.class);
        ((EditText) search.findViewById(R.id.tv_chat_search)).setText("小雨");
        TextView findC2c = search.findViewById(R.id.tv_find_c2c);
        assertEquals("找人:小雨", findC2c.getText().toString());
        findC2c.performClick();
        settle();
        waitFor(() -> search.adapter2.getData().size() == 1);
        assertEquals("2002", search.adapter2.getData().get(0).id);
        row(search.getRecyclerView(), 0).performClick();
        Intent profile = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(ChatFriendProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    static View menuItem(ChatFragment chat, int id) {
        chat.getView().findViewById(R.id.iv_function).performClick();
        PopupWindow menu = shadowOf(AppContext.getInstance()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    static ViewPager showTab(ChatFragment chat, int index) {
        ViewPager pager = chat.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    /** CHAT-05: the group-chat tab lists my groups; a tap opens the group conversation. */
    @Test
    public void groupTabOpensGroupChat() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String name = "读书会" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        showTab(chat, 2);
        waitFor(() -> text(chat.getView(), name) != null);
        text(chat.getView(), name).performClick();
        Intent talk = shadowOf(AppContext.getInstance()).getNextStartedActivity();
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
        first(talk.getWindow().getDecorView(), TitleBarLayout.class).getRightIcon().performClick();
        return next(ChatGroupInfoActivity.class);
    }

    /** CHAT-13: group info renames the group through the text editor. */
    @Test
    public void groupInfoRenamesGroup() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "旧群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "群名称：").performClick();
        ChatSelectionActivity edit = next(ChatSelectionActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content_et)).setText("新群名");
        edit.findViewById(R.id.topbar_chat_selection_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("新群名", LocalImStore.get().group(id).name);
    }

    /** CHAT-16: the group QR screen draws the group's join link. */
    @Test
    public void groupQrCodeShows() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "码群" + seq++;
        LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "群二维码").performClick();
        ChatGroupQrcodeActivity qr = next(ChatGroupQrcodeActivity.class);
        settle();
        AppCompatImageView code = qr.findViewById(R.id.iv_group_qrcode);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
    }

    /** CHAT-06/08: a friend request shows under new friends and is accepted; the friend's remark is edited. */
    @Test
    public void newFriendAcceptedThenRemarked() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String peer = fresh();
        LocalImStore.get().login(peer);
        LocalImStore.get().addFriend(new TIMFriendRequest("1001"));
        LocalImStore.get().login("1001");
        showTab(chat, 4);
        waitFor(() -> text(chat.getView(), "新的联系人") != null);
        text(chat.getView(), "新的联系人").performClick();
        ChatNewFriendActivity requests = next(ChatNewFriendActivity.class);
        waitFor(() -> requests.adapter2.getData().stream().anyMatch(p -> p.getIdentifier().equals(peer)));
        int row = 0;
        while (!requests.adapter2.getData().get(row).getIdentifier().equals(peer)) {
            row++;
        }
        row(requests.getRecyclerView(), row).performClick();
        ChatFriendProfileActivity profile = next(ChatFriendProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        text(root, "同意").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LocalImStore.get().isFriend(peer));
        waitFor(() -> text(root, "修改备注") != null);
        text(root, "修改备注").performClick();
        ChatSelectionActivity edit = next(ChatSelectionActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content_et)).setText("老同学");
        edit.findViewById(R.id.topbar_chat_selection_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("老同学", LocalImStore.get().remark(peer));
    }

    /** CHAT-15: inviting a friend joins them on the server and in the group. */
    @Test
    public void inviteFriendJoinsGroup() throws InterruptedException {
        LocalImStore.get().login("1001");
        String name = "邀请群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        String friend = fresh();
        befriend(friend, null);
        ChatGroupInfoActivity info = openGroupInfo(name);
        text(info.getWindow().getDecorView(), "邀请成员").performClick();
        ChatGroupMemberInviteActivity invite = next(ChatGroupMemberInviteActivity.class);
        View root = invite.getWindow().getDecorView();
        text(root, friend).performClick();
        first(root, TitleBarLayout.class).getRightTitle().performClick();
        settle();
        waitFor(() -> LocalImStore.get().group(id).members.containsKey(friend));
        assertEquals(friend, BackendServer.state().find("im_group_joins", "groupid", id).get("user_id").getAsString());
    }

    /** CHAT-03: the goods button lists the shop's goods; the picked one is sent into the group chat. */
    @Test
    public void pickedGoodsIsSent() throws InterruptedException {
        ChatFragment chat = openChat();
        waitFor(() -> AppContext.getInstance().isInitialized);
        String name = "好物群" + seq++;
        String id = LocalImStore.get().createGroup(name, "Public", 2, Arrays.asList(fresh()));
        ChatTalkActivity talk = openGroupChat(chat, name);
        text(talk.getWindow().getDecorView(), "商品").performClick();
        settle();
        StoreGoodsActivity goods = next(StoreGoodsActivity.class);
        android.support.v7.widget.RecyclerView list = goods.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        row(list, 0).performClick();
        first(goods.getWindow().getDecorView(), TitleBarLayout.class).getRightTitle().performClick();
        ShadowLooper.idleMainLooper();
        List<TIMMessage> sent = LocalImStore.get().messages(TIMConversationType.Group, id);
        assertEquals(1, sent.size());
        waitFor(() -> text(talk.getWindow().getDecorView(), "丝绒哑光口红") != null);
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
        String id = LocalImStore.get().createGroup("搜索群" + seq++, "Public", 2, Arrays.asList(fresh()));
        ((EditText) search.findViewById(R.id.tv_chat_search)).setText(id);
        search.findViewById(R.id.tv_find_group).performClick();
        waitFor(() -> search.adapter2.getData().size() == 1);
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
        settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.adapter2.getData().size());
    }

}
