// Stand-in for TUIKit 4.x IUIKitCallBack: the callback the app implements.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
