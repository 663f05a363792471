/*
 * Caps EditActivity's text at maxLength and keeps its num counter current, passing count and flag
 * through the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

class LimitTextWatcher implements TextWatcher {
    final EditActivity activity;

    LimitTextWatcher(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        if (length > this.activity.maxLength) {
            // 删除本次输入中超出上限的部分
            int added = length - this.activity.count;
            // Example: with maxLength 10, count 8 and five chars pasted at flag 3, length is 13
            // and added is 5, so delete(5, 8) removes the last three pasted chars. The delete
            // re-enters this watcher, which then shows 10/10.
            editable.delete(added - (length - this.activity.maxLength) + this.activity.flag, this.activity.flag + added);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.activity.count = charSequence.length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.activity.flag = i;
        this.activity.num.setText(charSequence.length() + "/" + this.activity.maxLength);
    }
}
