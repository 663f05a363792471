// Stand-in's own in-memory IM "server" (not an SDK class): the one process-wide store behind the TIM* and TUIKit stand-ins.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps everything the app sends while the process runs: profiles, friends and friend groups, friend requests,
 * black lists, groups and their members, join applications and messages. Every read answers from what was stored.
 * "Me" is the user of the last login. Methods fail with {@link Failure} (code + text, like the SDK's onError).
 */
public final class LocalImStore {

    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAM = 6017;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_MEMBER = 10009;
    public static final int ERR_GROUP_MUTED = 10017;
    public static final int ERR_FRIEND_GROUP_EXISTS = 32216;
    public static final int ERR_FRIEND_GROUP_NOT_FOUND = 32218;
    public static final int ERR_NOT_FRIEND = 31704;

    public static final int ROLE_NORMAL = 200;
    public static final int ROLE_ADMIN = 300;
    public static final int ROLE_OWNER = 400;

    /** Group add options, also the index of the kit's "join type" choice. */
    public static final int ADD_FORBID = 0;
    public static final int ADD_AUTH = 1;
    public static final int ADD_ANY = 2;

    public static final String ALLOW_ANY = "AllowType_Type_AllowAny";
    public static final String DENY_ANY = "AllowType_Type_DenyAny";
    public static final String NEED_CONFIRM = "AllowType_Type_NeedConfirm";

    /**
     * All data lives in this one static instance in memory, so every profile, friendship, group
     * and message is gone when the process ends; the real IM service keeps them on its servers
     * across restarts and devices.
     */
    private static final LocalImStore INSTANCE = new LocalImStore();

    public static LocalImStore get() {
        return INSTANCE;
    }

    /** A failed store call; code and message are what the SDK callbacks hand to onError. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Told (on the main thread, later) after every change. */
    public interface Listener {
        void onChanged();
    }

    /** A group as stored. Read-only for the kit: change it through the store's methods. */
    public static final class Group {
        public String id;
        public String name = "";
        public String type = "Public";
        public String notice = "";
        public String faceUrl = "";
        public String owner;
        public int addOption = ADD_AUTH;
        public boolean allSilence;
        public final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    }

    public static final class Member {
        public String account;
        public int role = ROLE_NORMAL;
        public String nameCard = "";
        public long joinTime;
    }

    /** A pending request to join a group (join type "needs approval"). */
    public static final class Apply {
        public String groupId;
        public String from;
        public String wording = "";
        public long time;
    }

    private static final class Pendency {
        String from;
        String to;
        String wording;
        String fromGroup;
    }

    private static final class Conv {
        TIMConversationType type;
        String peer;
        int unread;
        boolean top;
        long lastMessageId;
    }

    private static final class Account {
        final LinkedHashMap<String, List<String>> friendGroups = new LinkedHashMap<>();
        final LinkedHashSet<String> friends = new LinkedHashSet<>();
        final Map<String, String> remarks = new HashMap<>();
        final LinkedHashSet<String> blackList = new LinkedHashSet<>();
        final LinkedHashMap<String, Conv> conversations = new LinkedHashMap<>();
        final Set<Long> hiddenMessages = new HashSet<>();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    private final List<Pendency> pendencies = new ArrayList<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Map<String, List<TIMMessage>> channels = new HashMap<>();
    private String loginUser;
    private long nextMessageId = 1;
    private int nextGroupNumber = 1;

    private LocalImStore() {
    }

    // ---------------------------------------------------------------- threads and listeners

    /** Runs r on the main thread later, the way the SDK delivers its callbacks. */
    public void post(Runnable r) {
        main.post(r);
    }

    public synchronized void addListener(Listener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public synchronized void removeListener(Listener l) {
        listeners.remove(l);
    }

    private void changed() {
        final List<Listener> copy = new ArrayList<>(listeners);
        post(() -> {
            for (Listener l : copy) {
                l.onChanged();
            }
        });
    }

    // ---------------------------------------------------------------- login and profiles

    public synchronized void login(String user) {
        if (user == null || user.isEmpty()) {
            throw new Failure(ERR_INVALID_PARAM, "empty user id");
        }
        // Any non-empty id logs in here. No user signature is taken or checked, whereas the real
        // SDK login needs one, and the IM service verifies it.
        loginUser = user;
        profile(user);
        changed();
    }

    public synchronized void logout() {
        loginUser = null;
        changed();
    }

    /** The logged-in user, or "" before any login (as the SDK answers). */
    public synchronized String loginUser() {
        return loginUser == null ? "" : loginUser;
    }

    private String me() {
        if (loginUser == null) {
            throw new Failure(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    private Account account(String user) {
        Account a = accounts.get(user);
        if (a == null) {
            a = new Account();
            accounts.put(user, a);
        }
        return a;
    }

    /** The stored profile of id, made (empty) the first time the id shows up anywhere. */
    synchronized TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        if (p == null) {
            p = new TIMUserProfile(id);
            profiles.put(id, p);
        }
        return p;
    }

    /** The stored profile of id, or null when the id never showed up. */
    public synchronized TIMUserProfile findProfile(String id) {
        return id == null ? null : profiles.get(id);
    }

    public synchronized TIMUserProfile selfProfile() {
        return profile(me());
    }

    /** The app's server registering its user id with the IM server: the given profile fields (Tag_Profile_IM_* keys) are set. */
    public synchronized void importUser(String id, Map<String, Object> values) {
        TIMUserProfile p = profile(id);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            p.apply(e.getKey(), e.getValue());
        }
    }

    public synchronized void modifySelfProfile(Map<String, Object> values) {
        importUser(me(), values);
        changed();
    }

    /** What the kit shows for a user: my remark for that friend, else the nickname, else the id. */
    public synchronized String displayName(String id) {
        if (loginUser != null) {
            String remark = account(loginUser).remarks.get(id);
            if (remark != null && !remark.isEmpty()) {
                return remark;
            }
        }
        TIMUserProfile p = profiles.get(id);
        return p != null && !p.getNickName().isEmpty() ? p.getNickName() : id;
    }

    // ---------------------------------------------------------------- friends

    public synchronized List<String> friends() {
        return new ArrayList<>(account(me()).friends);
    }

    public synchronized boolean isFriend(String id) {
        return loginUser != null && account(loginUser).friends.contains(id);
    }

    public synchronized String remark(String id) {
        String r = account(me()).remarks.get(id);
        return r == null ? "" : r;
    }

    public synchronized void setRemark(String id, String remark) {
        Account a = account(me());
        if (!a.friends.contains(id)) {
            throw new Failure(ERR_NOT_FRIEND, "not a friend: " + id);
        }
        a.remarks.put(id, remark);
        changed();
    }

    public synchronized void deleteFriend(String id) {
        String me = me();
        unfriend(account(me), id);
        unfriend(account(id), me);
        changed();
    }

    private static void unfriend(Account a, String id) {
        a.friends.remove(id);
        a.remarks.remove(id);
        for (List<String> members : a.friendGroups.values()) {
            members.remove(id);
        }
    }

    private void befriend(String user, String friend, String groupName) {
        Account a = account(user);
        a.friends.add(friend);
        profile(friend);
        if (groupName != null && !groupName.isEmpty()) {
            if (!a.friendGroups.containsKey(groupName)) {
                a.friendGroups.put(groupName, new ArrayList<String>());
            }
            putInFriendGroup(a, friend, groupName);
        } else if (!a.friendGroups.isEmpty()) {
            // Without a chosen group the friend goes into the first group (the app's default group).
            putInFriendGroup(a, friend, a.friendGroups.keySet().iterator().next());
        }
    }

    private static void putInFriendGroup(Account a, String friend, String groupName) {
        for (List<String> members : a.friendGroups.values()) {
            members.remove(friend);
        }
        a.friendGroups.get(groupName).add(friend);
    }

    /** Sends a friend request; the target's allow type decides whether it is pending (30539) or done at once (0). */
    public synchronized TIMFriendResult addFriend(TIMFriendRequest request) {
        String me = me();
        String to = request.getIdentifier();
        if (to == null || to.isEmpty() || to.equals(me)) {
            throw new Failure(ERR_INVALID_PARAM, "invalid friend id: " + to);
        }
        Account mine = account(me);
        if (mine.friends.contains(to)) {
            return new TIMFriendResult(to, 30001, "Err_SNS_FriendAdd_Friend_Exist");
        }
        if (mine.blackList.contains(to)) {
            return new TIMFriendResult(to, 30515, "Err_SNS_FriendAdd_Peer_In_Self_BlackList");
        }
        if (account(to).blackList.contains(me)) {
            return new TIMFriendResult(to, 30525, "Err_SNS_FriendAdd_Self_In_Peer_BlackList");
        }
        String allow = profile(to).getAllowType();
        if (DENY_ANY.equals(allow)) {
            return new TIMFriendResult(to, 30516, "Err_SNS_FriendAdd_Peer_Deny_Any");
        }
        if (ALLOW_ANY.equals(allow)) {
            befriend(me, to, request.getFriendGroup());
            befriend(to, me, null);
            changed();
            return new TIMFriendResult(to, 0, "");
        }
        removePendency(me, to);
        Pendency p = new Pendency();
        p.from = me;
        p.to = to;
        p.wording = request.getAddWording();
        p.fromGroup = request.getFriendGroup();
        pendencies.add(p);
        changed();
        return new TIMFriendResult(to, 30539, "Err_SNS_FriendAdd_Need_Confirm");
    }

    private void removePendency(String from, String to) {
        for (Iterator<Pendency> it = pendencies.iterator(); it.hasNext(); ) {
            Pendency p = it.next();
            if (p.from.equals(from) && p.to.equals(to)) {
                it.remove();
            }
        }
    }

    /** My requests: type 1 = sent to me, 2 = sent by me, 3 = both; items carry 1 or 2. Newest first. */
    public synchronized List<TIMFriendPendencyItem> pendencies(int type) {
        String me = me();
        List<TIMFriendPendencyItem> items = new ArrayList<>();
        for (int i = pendencies.size() - 1; i >= 0; i--) {
            Pendency p = pendencies.get(i);
            if (p.to.equals(me) && (type == 1 || type == 3)) {
                items.add(new TIMFriendPendencyItem(p.from, profile(p.from).getNickName(), 1, p.wording));
            } else if (p.from.equals(me) && (type == 2 || type == 3)) {
                items.add(new TIMFriendPendencyItem(p.to, profile(p.to).getNickName(), 2, p.wording));
            }
        }
        return items;
    }

    /** Accepts the request that from sent to me: both become friends. */
    public synchronized void acceptFriend(String from) {
        String me = me();
        Pendency found = null;
        for (Pendency p : pendencies) {
            if (p.from.equals(from) && p.to.equals(me)) {
                found = p;
            }
        }
        if (found == null) {
            throw new Failure(ERR_INVALID_PARAM, "no friend request from " + from);
        }
        removePendency(from, me);
        removePendency(me, from);
        befriend(me, from, null);
        befriend(from, me, found.fromGroup);
        changed();
    }

    // ---------------------------------------------------------------- friend groups

    /** My friend groups in creation order; names empty = all, else only those named. */
    public synchronized List<TIMFriendGroup> friendGroups(List<String> names) {
        List<TIMFriendGroup> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : account(me()).friendGroups.entrySet()) {
            if (names == null || names.isEmpty() || names.contains(e.getKey())) {
                list.add(new TIMFriendGroup(e.getKey(), new ArrayList<>(e.getValue())));
            }
        }
        return list;
    }

    /** The friend group that holds friend, or "" when none does. */
    public synchronized String friendGroupOf(String friend) {
        for (Map.Entry<String, List<String>> e : account(me()).friendGroups.entrySet()) {
            if (e.getValue().contains(friend)) {
                return e.getKey();
            }
        }
        return "";
    }

    public synchronized List<TIMFriendResult> createFriendGroups(List<String> names, List<String> users) {
        Account a = account(me());
        for (String name : names) {
            if (name == null || name.trim().isEmpty() || a.friendGroups.containsKey(name)) {
                throw new Failure(ERR_FRIEND_GROUP_EXISTS, "friend group exists or has no name: " + name);
            }
        }
        for (String name : names) {
            a.friendGroups.put(name, new ArrayList<String>());
        }
        List<TIMFriendResult> results = new ArrayList<>();
        for (String user : users == null ? Collections.<String>emptyList() : users) {
            if (a.friends.contains(user)) {
                for (String name : names) {
                    putInFriendGroup(a, user, name);
                }
                results.add(new TIMFriendResult(user, 0, ""));
            } else {
                results.add(new TIMFriendResult(user, ERR_NOT_FRIEND, "not a friend"));
            }
        }
        changed();
        return results;
    }

    public synchronized void moveToFriendGroup(String friend, String groupName) {
        Account a = account(me());
        if (!a.friends.contains(friend)) {
            throw new Failure(ERR_NOT_FRIEND, "not a friend: " + friend);
        }
        if (!a.friendGroups.containsKey(groupName)) {
            throw new Failure(ERR_FRIEND_GROUP_NOT_FOUND, "no friend group " + groupName);
        }
        putInFriendGroup(a, friend, groupName);
        changed();
    }

    public synchronized void renameFriendGroup(String oldName, String newName) {
        Account a = account(me());
        if (!a.friendGroups.containsKey(oldName)) {
            throw new Failure(ERR_FRIEND_GROUP_NOT_FOUND, "no friend group " + oldName);
        }
        if (newName == null || newName.trim().isEmpty() || a.friendGroups.containsKey(newName)) {
            throw new Failure(ERR_FRIEND_GROUP_EXISTS, "friend group exists or has no name: " + newName);
        }
        LinkedHashMap<String, List<String>> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : a.friendGroups.entrySet()) {
            renamed.put(e.getKey().equals(oldName) ? newName : e.getKey(), e.getValue());
        }
        a.friendGroups.clear();
        a.friendGroups.putAll(renamed);
        changed();
    }

    public synchronized void deleteFriendGroups(List<String> names) {
        Account a = account(me());
        for (String name : names) {
            if (!a.friendGroups.containsKey(name)) {
                throw new Failure(ERR_FRIEND_GROUP_NOT_FOUND, "no friend group " + name);
            }
        }
        for (String name : names) {
            a.friendGroups.remove(name);
        }
        changed();
    }

    // ---------------------------------------------------------------- black list

    public synchronized List<String> blackList() {
        return new ArrayList<>(account(me()).blackList);
    }

    public synchronized boolean isBlack(String id) {
        return loginUser != null && account(loginUser).blackList.contains(id);
    }

    public synchronized void setBlack(String id, boolean black) {
        Account a = account(me());
        if (black) {
            a.blackList.add(id);
            profile(id);
        } else {
            a.blackList.remove(id);
        }
        changed();
    }

    // ---------------------------------------------------------------- groups

    /** Creates a group owned by me with the given members; answers the new group id. */
    public synchronized String createGroup(String name, String type, int addOption, List<String> members) {
        String me = me();
        Group g = new Group();
        // Group ids come from a per-process counter, so they start again at @TGS#1 each time the
        // process starts. The real IM service assigns group ids itself when none is given.
        g.id = "@TGS#" + (nextGroupNumber++);
        g.name = name == null ? "" : name;
        if (type != null && !type.isEmpty()) {
            g.type = type;
        }
        g.addOption = addOption;
        g.owner = me;
        groups.put(g.id, g);
        putMember(g, me, ROLE_OWNER);
        for (String m : members) {
            if (!g.members.containsKey(m)) {
                putMember(g, m, ROLE_NORMAL);
            }
        }
        changed();
        return g.id;
    }

    private void putMember(Group g, String account, int role) {
        Member m = new Member();
        m.account = account;
        m.role = role;
        m.joinTime = System.currentTimeMillis() / 1000;
        g.members.put(account, m);
        profile(account);
    }

    /** The stored group, or a Failure when there is none. */
    public synchronized Group group(String id) {
        Group g = groups.get(id);
        if (g == null) {
            throw new Failure(ERR_GROUP_NOT_FOUND, "group not found: " + id);
        }
        return g;
    }

    public synchronized boolean hasGroup(String id) {
        return groups.containsKey(id);
    }

    /** Groups I am a member of, in creation order. */
    public synchronized List<Group> myGroups() {
        String me = me();
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(me)) {
                list.add(g);
            }
        }
        return list;
    }

    public synchronized List<Member> members(String groupId) {
        return new ArrayList<>(group(groupId).members.values());
    }

    public synchronized int myRole(String groupId) {
        Member m = group(groupId).members.get(me());
        return m == null ? 0 : m.role;
    }

    private Group managedGroup(String groupId, int minRole) {
        Group g = group(groupId);
        Member m = g.members.get(me());
        if (m == null || m.role < minRole) {
            throw new Failure(ERR_NO_PERMISSION, "no permission in group " + groupId);
        }
        return g;
    }

    /** Adds account to the group (a member invited it, or the server let it in). */
    public synchronized void addMember(String groupId, String account) {
        Group g = group(groupId);
        if (!g.members.containsKey(account)) {
            putMember(g, account, ROLE_NORMAL);
        }
        removeApply(groupId, account);
        changed();
    }

    public synchronized void removeMembers(String groupId, List<String> accounts) {
        Group g = managedGroup(groupId, ROLE_ADMIN);
        for (String account : accounts) {
            Member m = g.members.get(account);
            if (m != null && m.role < ROLE_OWNER) {
                g.members.remove(account);
                account(account).conversations.remove(convKey(TIMConversationType.Group, groupId));
            }
        }
        changed();
    }

    public synchronized void setRole(String groupId, String account, int role) {
        Group g = managedGroup(groupId, ROLE_OWNER);
        Member m = g.members.get(account);
        if (m == null || m.role == ROLE_OWNER) {
            throw new Failure(ERR_INVALID_PARAM, "not a plain member: " + account);
        }
        m.role = role;
        changed();
    }

    public synchronized void transferOwner(String groupId, String account) {
        Group g = managedGroup(groupId, ROLE_OWNER);
        Member m = g.members.get(account);
        if (m == null || account.equals(g.owner)) {
            throw new Failure(ERR_INVALID_PARAM, "not a member: " + account);
        }
        g.members.get(g.owner).role = ROLE_NORMAL;
        m.role = ROLE_OWNER;
        g.owner = account;
        changed();
    }

    public synchronized void setGroupName(String groupId, String name) {
        managedGroup(groupId, ROLE_ADMIN).name = name;
        changed();
    }

    public synchronized void setGroupNotice(String groupId, String notice) {
        managedGroup(groupId, ROLE_ADMIN).notice = notice;
        changed();
    }

    public synchronized void setGroupFace(String groupId, String faceUrl) {
        managedGroup(groupId, ROLE_ADMIN).faceUrl = faceUrl;
        changed();
    }

    public synchronized void setGroupAddOption(String groupId, int addOption) {
        if (addOption < ADD_FORBID || addOption > ADD_ANY) {
            throw new Failure(ERR_INVALID_PARAM, "bad add option " + addOption);
        }
        managedGroup(groupId, ROLE_ADMIN).addOption = addOption;
        changed();
    }

    public synchronized void setGroupSilence(String groupId, boolean silence) {
        managedGroup(groupId, ROLE_ADMIN).allSilence = silence;
        changed();
    }

    public synchronized void setMyNameCard(String groupId, String nameCard) {
        Member m = group(groupId).members.get(me());
        if (m == null) {
            throw new Failure(ERR_NOT_MEMBER, "not a member of " + groupId);
        }
        m.nameCard = nameCard;
        changed();
    }

    /** Applies for me to join: added at once, kept for approval, or refused, by the group's add option. */
    public synchronized int applyJoin(String groupId, String wording) {
        String me = me();
        Group g = group(groupId);
        if (g.members.containsKey(me) || g.addOption == ADD_ANY) {
            addMember(groupId, me);
            return ADD_ANY;
        }
        if (g.addOption == ADD_FORBID) {
            throw new Failure(ERR_NO_PERMISSION, "group " + groupId + " takes no new members");
        }
        removeApply(groupId, me);
        Apply a = new Apply();
        a.groupId = groupId;
        a.from = me;
        a.wording = wording == null ? "" : wording;
        a.time = System.currentTimeMillis() / 1000;
        applies.add(a);
        changed();
        return ADD_AUTH;
    }

    public synchronized List<Apply> applies(String groupId) {
        List<Apply> list = new ArrayList<>();
        for (Apply a : applies) {
            if (a.groupId.equals(groupId)) {
                list.add(a);
            }
        }
        return list;
    }

    /** An admin's answer to a join application: accepted adds the member, refused drops the application. */
    public synchronized void answerApply(String groupId, String from, boolean accept) {
        managedGroup(groupId, ROLE_ADMIN);
        if (accept) {
            addMember(groupId, from);
        } else {
            removeApply(groupId, from);
            changed();
        }
    }

    private void removeApply(String groupId, String from) {
        for (Iterator<Apply> it = applies.iterator(); it.hasNext(); ) {
            Apply a = it.next();
            if (a.groupId.equals(groupId) && a.from.equals(from)) {
                it.remove();
            }
        }
    }

    // ---------------------------------------------------------------- conversations and messages

    private static String convKey(TIMConversationType type, String peer) {
        return type + ":" + peer;
    }

    private static String channelKey(TIMConversationType type, String a, String b) {
        if (type == TIMConversationType.Group) {
            return "group:" + b;
        }
        return a.compareTo(b) < 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }

    private Conv conv(String user, TIMConversationType type, String peer) {
        Account a = account(user);
        String key = convKey(type, peer);
        Conv c = a.conversations.get(key);
        if (c == null) {
            c = new Conv();
            c.type = type;
            c.peer = peer;
            a.conversations.put(key, c);
        }
        return c;
    }

    /** Stores msg as sent by me into my conversation with peer; it then shows in every participant's conversation. */
    public synchronized void send(TIMConversationType type, String peer, TIMMessage msg) {
        String me = me();
        List<String> receivers = new ArrayList<>();
        if (type == TIMConversationType.Group) {
            Group g = group(peer);
            Member m = g.members.get(me);
            if (m == null) {
                throw new Failure(ERR_NOT_MEMBER, "not a member of " + peer);
            }
            if (g.allSilence && m.role == ROLE_NORMAL) {
                throw new Failure(ERR_GROUP_MUTED, "group " + peer + " is muted");
            }
            receivers.addAll(g.members.keySet());
        } else {
            if (account(peer).blackList.contains(me)) {
                throw new Failure(20007, "blocked by " + peer);
            }
            profile(peer);
            receivers.add(me);
            receivers.add(peer);
        }
        msg.sent(nextMessageId++, me, type, peer, System.currentTimeMillis() / 1000);
        String key = channelKey(type, me, peer);
        List<TIMMessage> channel = channels.get(key);
        if (channel == null) {
            channel = new ArrayList<>();
            channels.put(key, channel);
        }
        channel.add(msg);
        // Each receiver's conversation and unread count is changed directly in this one shared
        // store. The real service instead delivers the message over the network to each receiver's
        // own client.
        for (String user : receivers) {
            Conv c = conv(user, type, type == TIMConversationType.Group ? peer : (user.equals(me) ? peer : me));
            c.lastMessageId = msg.getMsgUniqueId();
            if (!user.equals(me)) {
                c.unread++;
            }
        }
        changed();
    }

    /** My messages with peer, oldest first (hidden ones left out). */
    public synchronized List<TIMMessage> messages(TIMConversationType type, String peer) {
        String me = me();
        List<TIMMessage> list = new ArrayList<>();
        List<TIMMessage> channel = channels.get(channelKey(type, me, peer));
        if (channel != null) {
            Set<Long> hidden = account(me).hiddenMessages;
            for (TIMMessage m : channel) {
                if (!hidden.contains(m.getMsgUniqueId())) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    /** Hides msg from my own view of the conversation (the others keep it). */
    public synchronized void hideMessage(TIMMessage msg) {
        account(me()).hiddenMessages.add(msg.getMsgUniqueId());
        changed();
    }

    /** My conversations: pinned first, then the most recent first. */
    public synchronized List<TIMConversation> conversations() {
        if (loginUser == null) {
            return new ArrayList<>();
        }
        List<Conv> list = new ArrayList<>(account(loginUser).conversations.values());
        Collections.sort(list, (x, y) -> x.top != y.top ? (x.top ? -1 : 1) : Long.compare(y.lastMessageId, x.lastMessageId));
        List<TIMConversation> result = new ArrayList<>();
        for (Conv c : list) {
            result.add(new TIMConversation(c.type, c.peer));
        }
        return result;
    }

    public synchronized int unread(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return 0;
        }
        Conv c = account(loginUser).conversations.get(convKey(type, peer));
        return c == null ? 0 : c.unread;
    }

    public synchronized void markRead(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return;
        }
        Conv c = account(loginUser).conversations.get(convKey(type, peer));
        if (c != null && c.unread != 0) {
            c.unread = 0;
            changed();
        }
    }

    public synchronized boolean isTop(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return false;
        }
        Conv c = account(loginUser).conversations.get(convKey(type, peer));
        return c != null && c.top;
    }

    public synchronized void setTop(TIMConversationType type, String peer, boolean top) {
        conv(me(), type, peer).top = top;
        changed();
    }

    /** Drops the conversation from my list; a later message brings it back. */
    public synchronized void deleteConversation(TIMConversationType type, String peer) {
        account(me()).conversations.remove(convKey(type, peer));
        changed();
    }
}
