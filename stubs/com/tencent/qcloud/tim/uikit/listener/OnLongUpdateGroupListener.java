// Stand-in for the TUIKit fork's OnLongUpdateGroupListener: a long press on a friend group row.
package com.tencent.qcloud.tim.uikit.listener;

import android.view.View;

public interface OnLongUpdateGroupListener {
    void onUpdateGroup(View group);
}
