/*
 * Refresh event with an optional string; getValue and getKeyword both return it, or null if unset.
 */
package com.lk.beautybuy.event;

public class RefreshEvent {
    private String value;

    public RefreshEvent() {
    }

    public String getValue() {
        return value;
    }

    public String getKeyword() {
        return value;
    }

    public RefreshEvent(String value) {
        this.value = value;
    }
}
