/*
 * Payment event carrying one string value set by its constructor.
 */
package com.lk.beautybuy.event;

/**
 * 支付事件
 */

public class PayEvent {
    public String value;

    public PayEvent(String value) {
        this.value = value;
    }
}
