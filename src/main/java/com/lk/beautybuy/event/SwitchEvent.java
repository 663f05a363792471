/*
 * Event naming a tab as a string; getTab and getType both return it.
 */
package com.lk.beautybuy.event;

public class SwitchEvent {
    private String tab;

    public SwitchEvent(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }

    public String getType() {
        return tab;
    }
}
