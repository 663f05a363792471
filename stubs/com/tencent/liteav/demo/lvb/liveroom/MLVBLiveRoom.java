// Stand-in for the LiteAV demo module's MLVBLiveRoom: an in-memory live room service (rooms, audiences, messages, custom fields); camera and streams are stand-ins, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room service kept in memory for this process. Rooms come from the server's room list
 * ({@link #getRoomList}), from {@link #createRoom} (this user as host) and from
 * {@link #enterRoom}; each room keeps its host, its audience, the messages sent to it and its
 * custom fields. This process is a single room member, and a broadcast reaches the other members,
 * so the messages this user sends are stored in the room but not handed back to this user's own
 * listener (the app shows its own lines itself). Results arrive on the main thread like the
 * service's. There is no camera or stream: previews and playback only report success.
 */
public class MLVBLiveRoom {

    /** A message as stored in its room; cmd is null for a text message. */
    public static class RoomMessage {
        public final String userID;
        public final String userName;
        public final String userAvatar;
        public final String cmd;
        public final String message;

        RoomMessage(String userID, String userName, String userAvatar, String cmd, String message) {
            this.userID = userID;
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.cmd = cmd;
            this.message = message;
        }
    }

    private static class Room {
        final String id;
        String info;
        AnchorInfo anchor;
        final List<AudienceInfo> audiences = new ArrayList<>();
        final List<RoomMessage> messages = new ArrayList<>();
        final Map<String, Object> customInfo = new HashMap<>();

        Room(String id) {
            this.id = id;
        }
    }

    private static MLVBLiveRoom instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private IMLVBLiveRoomListener listener;
    private LoginInfo loginInfo;
    private String selfName = "";
    private String selfAvatar = "";
    private Room currentRoom;
    private boolean previewing;
    private boolean frontCamera = true;
    private int cameraMuteImage;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    /** Succeeds for a user id with a signature; the name and avatar become this user's profile. */
    public void login(LoginInfo info, final IMLVBLiveRoomListener.LoginCallback callback) {
        if (info == null || TextUtils.isEmpty(info.userID) || TextUtils.isEmpty(info.userSig)) {
            post(() -> callback.onError(-1, "login info needs a user id and a user signature"));
            return;
        }
        loginInfo = info;
        selfName = info.userName;
        selfAvatar = info.userAvatar;
        post(callback::onSuccess);
    }

    public void logout() {
        leaveCurrentRoom();
        loginInfo = null;
    }

    public void setSelfProfile(String userName, String userAvatar) {
        selfName = userName;
        selfAvatar = userAvatar;
    }

    /** The picture viewers see while the host pauses; kept, as there is no stream to put it in. */
    public void setCameraMuteImage(int resId) {
        cameraMuteImage = resId;
    }

    /** Takes the server's room list into the service: each room with a group id and its host. */
    public void getRoomList(NewRoomInfo page) {
        if (page == null || page.list == null) {
            return;
        }
        for (NewRoomInfo.ListBean bean : page.list) {
            if (bean != null && !TextUtils.isEmpty(bean.groupId)) {
                Room room = roomFor(bean.groupId);
                room.info = bean.title;
                room.anchor = new AnchorInfo(bean.userId, bean.nickname, bean.avatar);
            }
        }
    }

    /** Opens a room hosted by the logged-in user; an empty id takes the user id. */
    public void createRoom(String roomID, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (loginInfo == null) {
            post(() -> callback.onError(-1, "not logged in"));
            return;
        }
        leaveCurrentRoom();
        final String id = TextUtils.isEmpty(roomID) ? loginInfo.userID : roomID;
        Room room = roomFor(id);
        room.info = roomInfo;
        room.anchor = new AnchorInfo(selfID(), selfName, selfAvatar);
        currentRoom = room;
        post(() -> callback.onSuccess(id));
    }

    /** Joins the room as a viewer; success stands for the host's stream starting to play. */
    public void enterRoom(String roomID, TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (TextUtils.isEmpty(roomID)) {
            post(() -> callback.onError(-1, "no room id"));
            return;
        }
        leaveCurrentRoom();
        Room room = roomFor(roomID);
        room.audiences.add(new AudienceInfo(selfID(), selfName, selfAvatar));
        currentRoom = room;
        post(callback::onSuccess);
    }

    /** Leaves the current room; a host leaving closes the room. */
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (currentRoom == null) {
            post(() -> callback.onError(-1, "not in a room"));
            return;
        }
        leaveCurrentRoom();
        post(callback::onSuccess);
    }

    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (currentRoom == null) {
            post(() -> {
                if (callback != null) callback.onError(-1, "not in a room");
            });
            return;
        }
        currentRoom.messages.add(new RoomMessage(selfID(), selfName, selfAvatar, null, message));
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (currentRoom == null) {
            post(() -> {
                if (callback != null) callback.onError(-1, "not in a room");
            });
            return;
        }
        currentRoom.messages.add(new RoomMessage(selfID(), selfName, selfAvatar, cmd, message));
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** SET stores the value; INC and DEC add or take a number from the stored one. */
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value,
                              final IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        if (currentRoom == null) {
            post(() -> {
                if (callback != null) callback.onError(-1, "not in a room");
            });
            return;
        }
        if (op == MLVBCommonDef.CustomFieldOp.SET) {
            currentRoom.customInfo.put(key, value);
        } else {
            Object old = currentRoom.customInfo.get(key);
            long base = old instanceof Number ? ((Number) old).longValue() : 0;
            long step = value instanceof Number ? ((Number) value).longValue() : 0;
            currentRoom.customInfo.put(key, op == MLVBCommonDef.CustomFieldOp.INC ? base + step : base - step);
        }
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView) {
        this.frontCamera = frontCamera;
        previewing = true;
    }

    public void stopLocalPreview() {
        previewing = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** The messages sent to a room so far, oldest first (empty for an unknown room). */
    public List<RoomMessage> getRoomMessages(String roomID) {
        Room room = rooms.get(roomID);
        return room == null ? Collections.<RoomMessage>emptyList() : Collections.unmodifiableList(room.messages);
    }

    private String selfID() {
        return loginInfo != null ? loginInfo.userID : "";
    }

    private Room roomFor(String id) {
        Room room = rooms.get(id);
        if (room == null) {
            room = new Room(id);
            rooms.put(id, room);
        }
        return room;
    }

    private void leaveCurrentRoom() {
        Room room = currentRoom;
        if (room == null) {
            return;
        }
        currentRoom = null;
        String self = selfID();
        if (room.anchor != null && !TextUtils.isEmpty(self) && self.equals(room.anchor.userID)) {
            rooms.remove(room.id);
            return;
        }
        for (Iterator<AudienceInfo> it = room.audiences.iterator(); it.hasNext(); ) {
            AudienceInfo audience = it.next();
            if (TextUtils.equals(audience.userID, self) && TextUtils.equals(audience.userName, selfName)) {
                it.remove();
                break;
            }
        }
    }

    private void post(Runnable task) {
        mainHandler.post(task);
    }
}
