/*
 * Caps the release screen's content field at maxLength. Before a change it records the old length;
 * during the change it records the edit start and shows a length/max counter; afterwards it trims
 * the excess from the end of the newly inserted text.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 内容字数限制
 */
class ContentLimitWatcher implements TextWatcher {
    final CircleReleaseActivity activity;

    ContentLimitWatcher(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.selectedIndex = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.count = start;
        activity.num.setText(s.length() + "/" + activity.maxLength);
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        if (length > activity.maxLength) {
            // 删掉本次输入中超出上限的部分
            int inserted = length - activity.selectedIndex;
            int editStart = activity.count;
            // Example: with maxLength 10 and old length 8, pasting 5 characters at 8 gives length
            // 13 and inserted 5, so range 10 to 13 is deleted and 10 characters remain.
            s.delete(inserted - (length - activity.maxLength) + editStart, editStart + inserted);
        }
    }
}
