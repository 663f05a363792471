/*
 * Event carrying an integer type code; toString prints it as ChatEvent{type=N}.
 */
package com.lk.beautybuy.event;

public class ChatEvent {
    public int type;

    public ChatEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatEvent{" +
                "type=" + type +
                '}';
    }
}
