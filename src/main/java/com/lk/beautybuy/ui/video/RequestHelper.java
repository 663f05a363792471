package com.lk.beautybuy.ui.video;

import android.util.Log;

import com.lk.beautybuy.api.PrefKeys;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Callback;

/**
 * The signed-in user's id and the video upload's event log (signature, VOD upload, server
 * registration). Events are kept in memory and written to the log; no log server is called, so the
 * callbacks are not answered.
 */
public class RequestHelper {
    private static final RequestHelper INSTANCE = new RequestHelper();
    final List<String> events = new ArrayList<>();

    /**
     * Marks the listeners of upload events.
     */
    public interface Listener {
    }

    public static RequestHelper getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return PrefKeys.userIdKey;
    }

    public void uploadLog(String action, String userId, long code, String message, Callback callback) {
        record(action, userId, code, message);
    }

    public void reportEvent(String action, String userId, long code, String message, Callback callback) {
        record(action, userId, code, message);
    }

    public void report(String action, String userId, long code, String message, Callback callback) {
        record(action, userId, code, message);
    }

    private synchronized void record(String action, String userId, long code, String message) {
        String event = action + " user=" + userId + " code=" + code + " " + message;
        events.add(event);
        Log.i("RequestHelper", event);
    }
}
