package com.lk.beautybuy.event;

/**
 * 消息加载刷新事件
 */

public class MessageEvent {

}
