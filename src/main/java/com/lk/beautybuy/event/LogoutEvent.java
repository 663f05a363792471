package com.lk.beautybuy.event;

/**
 * 退出登录事件
 */

public class LogoutEvent {
}
