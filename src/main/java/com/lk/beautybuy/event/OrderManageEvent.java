/*
 * Order-management event carrying either a State (confirm receipt or request refund) or a message;
 * each constructor sets at most one, leaving the other null.
 */
package com.lk.beautybuy.event;

/**
 * 订单管理事件
 */
public class OrderManageEvent {
    public enum  State{
        // 确认收货
        CONFIRM_RECEIVE,
        // 申请售后
        REQUEST_REFUND
    }
    public State state;
    public String message;

    public OrderManageEvent(){

    }

    public OrderManageEvent(String message) {
        this.message = message;
    }

    public OrderManageEvent(State state) {
        this.state = state;
    }
}
