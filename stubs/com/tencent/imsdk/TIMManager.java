// Stand-in for the Tencent IM SDK 4.x TIMManager: init, login and conversations, kept in memory (no network).
package com.tencent.imsdk;

import android.content.Context;

import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to connect to: always ready. */
    public boolean init(Context context, TIMSdkConfig config) {
        return true;
    }

    /** Any non-empty user id logs in (the sig is not checked); that user is "me" from now on. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        LocalImStore store = LocalImStore.get();
        try {
            store.login(identifier);
            store.post(callback::onSuccess);
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }

    public void logout(TIMCallBack callback) {
        LocalImStore store = LocalImStore.get();
        store.logout();
        if (callback != null) {
            store.post(callback::onSuccess);
        }
    }

    /** The logged-in user id, "" when nobody is logged in. */
    public String getLoginUser() {
        return LocalImStore.get().loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The logged-in user's conversations, pinned first, then the most recent first. */
    public List<TIMConversation> getConversationList() {
        return LocalImStore.get().conversations();
    }

    public void doForeground(TIMCallBack callback) {
        answerIfLoggedIn(callback);
    }

    public void doBackground(TIMBackgroundParam param, TIMCallBack callback) {
        answerIfLoggedIn(callback);
    }

    private void answerIfLoggedIn(final TIMCallBack callback) {
        LocalImStore store = LocalImStore.get();
        if (store.loginUser().isEmpty()) {
            store.post(() -> callback.onError(LocalImStore.ERR_NOT_LOGGED_IN, "not logged in"));
        } else {
            store.post(callback::onSuccess);
        }
    }
}
