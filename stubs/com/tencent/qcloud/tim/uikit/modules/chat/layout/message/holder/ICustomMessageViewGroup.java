// Stand-in for TUIKit 4.x ICustomMessageViewGroup: how a custom message drawer puts its views into a message row.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
