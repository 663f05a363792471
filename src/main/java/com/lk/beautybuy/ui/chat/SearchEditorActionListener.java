/*
 * Starts a chat search from the keyboard's search action by calling searchChats with type 2 and
 * the field's current text.
 */
package com.lk.beautybuy.ui.chat;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ChatSearchActivity activity;

    SearchEditorActionListener(ChatSearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId == 3) {
            this.activity.searchChats(2, v.getText().toString());
        }
        // Returning false lets the system continue its default handling of the action.
        return false;
    }
}
