// Stand-in for the Tencent IM SDK 4.x TIMMessage: elements plus what the in-memory store stamps on sending.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private long uniqueId;
    private String sender = "";
    private TIMConversationType conversationType;
    private String peer;
    private long timestamp;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /** Called by the store when the message is sent: the sender is the logged-in user. */
    void sent(long uniqueId, String sender, TIMConversationType type, String peer, long timestamp) {
        this.uniqueId = uniqueId;
        this.sender = sender;
        this.conversationType = type;
        this.peer = peer;
        this.timestamp = timestamp;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender.equals(LocalImStore.get().loginUser());
    }

    /** Seconds since the epoch, 0 before sending. */
    public long timestamp() {
        return timestamp;
    }

    /** The conversation as the logged-in user sees it (for a C2C message to me, the peer is the sender). */
    public TIMConversation getConversation() {
        if (conversationType == null) {
            return null;
        }
        if (conversationType == TIMConversationType.C2C && !isSelf()) {
            return new TIMConversation(conversationType, sender);
        }
        return new TIMConversation(conversationType, peer);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (TIMElem e : elements) {
            text.append(e instanceof TIMTextElem ? ((TIMTextElem) e).getText() : "[" + e.getType() + "]");
        }
        return "TIMMessage{id=" + uniqueId + ", sender='" + sender + "', text='" + text + "'}";
    }
}
