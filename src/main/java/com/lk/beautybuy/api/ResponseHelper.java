package com.lk.beautybuy.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.activity.login.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handling of server replies {status, message, result}: error statuses, failed requests,
 * and the result object.
 */
public class ResponseHelper {
    private static final String TAG = "ResponseHelper";

    /**
     * 0, 1 and 1001 are plain success. 3011 and 3012 mean the login is gone: the user is logged out
     * and sent to the register or login screen. Any other status shows the server's message.
     */
    public static void handleErrorCode(Context context, int status, String message) {
        switch (status) {
            case 0:
            case 1:
            case 1001:
                return;
            case 3011:
                relogin(context, RegisterActivity.class);
                return;
            case 3012:
                relogin(context, LoginActivity.class);
                return;
            default:
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
        }
    }

    /**
     * A request that got no usable answer (no connection, HTTP error, unreadable body) shows the
     * network error toast.
     */
    public static void handleRequestError(Context context, Exception e) {
        Log.w(TAG, "request failed", e);
        ToastUtils.showShort(R.string.net_error);
    }

    /**
     * Returns the "result" object of a reply whose status is 0, 1, 1001 or 1002. Any other status
     * goes to handleErrorCode first; then, as for malformed JSON or a missing result, an
     * IllegalStateException is thrown.
     */
    public static JSONObject parseResponseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            String message = object.optString("message");
            handleErrorCode(AppContext.getInstance(), status, message);
            if (status != 0 && status != 1 && status != 1001 && status != 1002) {
                throw new IllegalStateException("status " + status + ": " + message);
            }
            return object.getJSONObject("result");
        } catch (JSONException e) {
            throw new IllegalStateException("unreadable response: " + response, e);
        }
    }

    private static void relogin(Context context, Class<?> screen) {
        AppContext app = AppContext.getInstance();
        app.logout();
        Intent intent = new Intent(context != null ? context : app, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        (context != null ? context : app).startActivity(intent);
    }
}
