// Stand-in for the Tencent IM SDK 4.x TIMConversation: the logged-in user's conversation with a peer, read from the in-memory store.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return LocalImStore.get().unread(type, peer);
    }

    /** Stores msg as sent by the logged-in user; it then shows in this conversation (and the peer's). */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        LocalImStore store = LocalImStore.get();
        try {
            store.send(type, peer, msg);
            store.post(() -> callback.onSuccess(msg));
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }
}
