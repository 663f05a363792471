/*
 * Keeps ChatSearchActivity's find row in step with the search field. Any text shows the row with
 * both labels echoing the text, and an empty field hides both the row and the result list.
 */
package com.lk.beautybuy.ui.chat;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ChatSearchActivity activity;

    SearchTextWatcher(ChatSearchActivity act) {
        this.activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 0 is View.VISIBLE. The early return leaves the result list's visibility unchanged while
        // text is typed.
        if (s.toString().length() > 0) {
            this.activity.llFindC2cOrGroup.setVisibility(0);
            // Each label is a fixed prefix followed by the full current text, so typing "ab" shows
            // the prefix and then "ab".
            this.activity.tvFindC2c.setText("找人:" + s);
            this.activity.tvFindGroup.setText("找群:" + s);
            return;
        }
        this.activity.llFindC2cOrGroup.setVisibility(8);
        this.activity.getResultListView().setVisibility(8);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
