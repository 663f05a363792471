// Stand-in for the xiaozhibo demo module's TCInputTextMsgDialog: a chat input dialog with a danmaku switch, written from its callers.
package com.tencent.qcloud.xiaozhibo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A bottom dialog with a text field, a "弹幕" check box and a send button. Sending hands the text
 * and the check box state to the listener, clears the field and closes the dialog.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private final EditText messageText;
    private final CheckBox danmuBox;
    private OnTextSendListener listener;

    public TCInputTextMsgDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        danmuBox = new CheckBox(context);
        danmuBox.setText("弹幕");
        messageText = new EditText(context);
        messageText.setSingleLine(true);
        messageText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageText.setOnEditorActionListener((v, actionId, event) -> {
            send();
            return true;
        });
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        root.addView(danmuBox);
        root.addView(messageText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(sendButton);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    private void send() {
        String text = messageText.getText().toString();
        if (listener != null) {
            listener.onTextSend(text, danmuBox.isChecked());
        }
        messageText.setText("");
        dismiss();
    }
}
