// Stand-in for TUIKit 4.x PopActionClickListener: a pop menu entry's action, which the app implements.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
