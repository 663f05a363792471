/*
 * Keeps the activity's counter label in step with the text and trims input beyond maxLength.
 * beforeTextChanged stores the old length and onTextChanged stores where the edit began.
 * afterTextChanged uses both values to delete the overflowing tail of what was just inserted.
 */
package com.lk.beautybuy.ui.video;

import android.text.Editable;
import android.text.TextWatcher;

class ReleaseTextWatcher implements TextWatcher {
    final VideoReleaseActivity activity;

    ReleaseTextWatcher(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.pendingType = s.length();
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
            // Example: maxLength 10, old length 9, and three characters pasted at index 4 give
            // length 12 and selectionEnd 3. The watcher then deletes range 5 to 7, keeping only
            // the first inserted character.
            int selectionEnd = length - activity.pendingType;
            // 删除多余输入的字（不会显示出来）
            s.delete(selectionEnd - (length - activity.maxLength) + activity.count, selectionEnd + activity.count);
        }
    }
}
