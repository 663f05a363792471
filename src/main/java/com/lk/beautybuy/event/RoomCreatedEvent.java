package com.lk.beautybuy.event;

/**
 * 直播间创建成功。A new room changes the room list, so this is also a RefreshListEvent: its
 * subscribers (e.g. the room preparation screen) hear it too.
 */
public class RoomCreatedEvent extends RefreshListEvent {
}
