/*
 * Callback that BackPressClickListener hands to the discard-edit alert. Any position other than -1
 * leaves the release screen through its onBackPressed.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.bigkoo.alertview.h;

/**
 * 放弃编辑确认
 */
class AlertDismissListener implements h {
    final BackPressClickListener owner;

    AlertDismissListener(BackPressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o, int position) {
        // -1 为取消按钮
        if (position != -1) {
            owner.activity.onBackPressed();
        }
    }
}
