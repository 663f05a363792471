package com.lk.beautybuy.event;

/**
 * 列表需要刷新（如直播间列表）
 */
public class RefreshListEvent {
}
