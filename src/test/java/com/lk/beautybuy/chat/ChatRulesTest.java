/*
 * Drives the chat screens under Robolectric against a local IM store, checking that each refused
 * input gets its own toast and leaves the stored state as it was. A shared setup runs the backend
 * setup, signs in user 1001 and makes sure the default friend group exists. Each test then builds
 * a screen, clicks what a user would click and reads the latest toast. The dialog, item, shown and
 * waitFor helpers come from ChatJobsTest.
 */
package com.lk.beautybuy.chat;

import static com.lk.beautybuy.chat.ChatJobsTest.dialog;
import static com.lk.beautybuy.chat.ChatJobsTest.item;
import static com.lk.beautybuy.chat.ChatJobsTest.shown;
import static com.lk.beautybuy.chat.ChatJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.ChatAddFriendsActivity;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.lk.beautybuy.ui.chat.ChatSelectFriendsActivity;
import com.lk.beautybuy.ui.chat.dialog.ChatAddGroupDialog;
import com.lk.beautybuy.ui.chat.group.ChatGroupAdminActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupOwnerActivity;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.tencent.imsdk.LocalImStore;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The chat screens' checks: each refuses a harmless mistake with its own message. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void signedIn() throws Exception {
        // Runs ChatJobsTest's backend setup first, since the store login and group calls below
        // come after it.
        new ChatJobsTest().backend();
        LocalImStore.get().login("1001");
        // Creates the default group only when it is missing, with an empty member list, so a
        // repeated setup adds no second group; the tests below expect exactly one group of that
        // name.
        if (LocalImStore.get().friendGroups(Arrays.asList("我的好友")).isEmpty()) {
            LocalImStore.get().createFriendGroups(Arrays.asList("我的好友"), new ArrayList<String>());
        }
    }

    /** A friend group needs a new name (a second add on the same dialog works); the default group stays. */
    @Test
    public void friendGroupNamesAndDefaultGroup() throws InterruptedException {
        ChatEditGroupActivity edit = Robolectric.buildActivity(ChatEditGroupActivity.class).setup().get();
        edit.findViewById(R.id.tv_add_group).performClick();
        ChatAddGroupDialog add = dialog(edit.getSupportFragmentManager(), ChatAddGroupDialog.class);
        EditText name = add.getView().findViewById(R.id.tv_group_name);
        // Submitting while the name field is still empty must be refused before any store call.
        add.getView().findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入分组名", ShadowToast.getTextOfLatestToast());
        name.setText("我的好友");
        add.getView().findViewById(R.id.tv_ok).performClick();
        // Idles the main looper so the reply to the duplicate-name attempt has posted its toast
        // before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("该分组名已存在或输入有误", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix makes the name differ from any name used earlier in this process, so
        // the add cannot collide with a group left by another test.
        String fresh = "家人" + System.nanoTime();
        name.setText(fresh);
        add.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The same dialog that refused twice must still add the group, and only once.
        assertEquals(1, LocalImStore.get().friendGroups(Arrays.asList(fresh)).size());
        View list = edit.getRecyclerView();
        // Waits until the group list shows the default group's row before its delete icon is
        // tapped.
        waitFor(() -> shown(list, "我的好友") != null);
        item(shown(list, "我的好友")).findViewById(R.id.iv_delete_group).performClick();
        // The confirm dialog is answered yes, so only the screen's own default-group check can
        // refuse the delete.
        dialog(edit.getSupportFragmentManager(), RoundCornerDialog.class).getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("该分组为默认分组，不允许删除", ShadowToast.getTextOfLatestToast());
        // Still exactly one default group after the refused delete.
        assertEquals(1, LocalImStore.get().friendGroups(Arrays.asList("我的好友")).size());
    }

    /** A group chat needs a picked friend; making admins and handing a group on need a picked member. */
    @Test
    public void groupPickersNeedAPick() {
        // Confirms the friend picker with nobody picked.
        Robolectric.buildActivity(ChatSelectFriendsActivity.class).setup().get().findViewById(R.id.topbar_chat_select_friends_r1).performClick();
        assertEquals("请选择群成员", ShadowToast.getTextOfLatestToast());
        // The group has one member besides the signed-in user, so the admin and owner pickers
        // below have someone to pick.
        String id = LocalImStore.get().createGroup("规则群", "Public", 2, Arrays.asList(ChatJobsTest.fresh()));
        Intent group = new Intent().putExtra("group_id", id);
        Robolectric.buildActivity(ChatGroupAdminActivity.class, group).setup().get().findViewById(R.id.topbar_chat_group_admin_r1).performClick();
        assertEquals("请选择至少一个管理员", ShadowToast.getTextOfLatestToast());
        // The owner screen reuses the admin screen's top-bar button id.
        Robolectric.buildActivity(ChatGroupOwnerActivity.class, group).setup().get().findViewById(R.id.topbar_chat_group_admin_r1).performClick();
        assertEquals("请选择一个要转让的成员", ShadowToast.getTextOfLatestToast());
        // The refused hand-over leaves 1001 as owner.
        assertEquals("1001", LocalImStore.get().group(id).owner);
    }

    /** Asking a friend again is answered "already friends", and the screen stays open. */
    @Test
    public void askingAFriendAgainSaysAlreadyFriends() {
        String friend = ChatJobsTest.fresh();
        // The user is made a friend in the default group first, so the request below repeats an
        // existing friendship.
        ChatJobsTest.befriend(friend, "我的好友");
        ChatAddFriendsActivity add = Robolectric.buildActivity(ChatAddFriendsActivity.class, new Intent().putExtra("userId", friend)).setup().get();
        add.findViewById(R.id.topbar_chat_add_friends_r1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("对方已是您的好友", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the add-friend screen open instead of finishing it.
        assertFalse(add.isFinishing());
    }
}
