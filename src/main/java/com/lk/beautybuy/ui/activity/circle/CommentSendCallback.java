/*
 * Handles the server reply to a comment post made by CommentEditorActionListener, reaching the
 * activity through that listener's activity field. The body is parsed as JSON, and the integer
 * status picks the outcome. The outcome is one of: clear the input and refresh, show the message,
 * or log out and send the user to registration or login.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.activity.login.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

class CommentSendCallback extends NetCallback {

    final CommentEditorActionListener parent;

    CommentSendCallback(CommentEditorActionListener parent) {
        this.parent = parent;
    }

    /**
     * Statuses 0 and 1001 clear the input and reload. 1002 does the same and also passes message
     * to ToastUtils.showShort. 2001 and 3001 only pass message. Unknown statuses are ignored.
     */
    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            // message is read before the switch, so a reply that lacks it throws JSONException and
            // is dropped even when status is 0.
            String message = object.getString("message");
            switch (status) {
                case 0:
                case 1001:
                    parent.activity.et_msg.setText("");
                    parent.activity.et_msg.setHint("");
                    parent.activity.onRefresh();
                    break;
                case 1002:
                    parent.activity.et_msg.setText("");
                    parent.activity.et_msg.setHint("");
                    parent.activity.onRefresh();
                    ToastUtils.showShort(message);
                    break;
                case 2001:
                case 3001:
                    ToastUtils.showShort(message);
                    break;
                // 3011 and 3012 both log out and call e.b with "pre_address" before finishing the
                // screen. 3011 opens RegisterActivity and 3012 opens LoginActivity.
                case 3011:
                    AppContext.getInstance().logout();
                    e.b("pre_address");
                    RegisterActivity.start(parent.activity);
                    parent.activity.finish();
                    break;
                case 3012:
                    AppContext.getInstance().logout();
                    e.b("pre_address");
                    LoginActivity.start(parent.activity);
                    parent.activity.finish();
                    break;
            }

        } catch (JSONException e) {
            // Malformed JSON or a missing status or message key ends up here. The stack trace is
            // printed and the screen is left as it was.
            e.printStackTrace();
        }
    }
}
