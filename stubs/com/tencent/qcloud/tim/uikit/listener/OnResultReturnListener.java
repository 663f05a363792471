// Stand-in for TUIKit 4.x OnResultReturnListener: a selection screen's answer.
package com.tencent.qcloud.tim.uikit.listener;

public interface OnResultReturnListener {
    void onReturn(Object res);
}
