package com.lk.beautybuy.event;

/**
 * 支付事件
 */

public class PayEvent {

}
