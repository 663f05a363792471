// Stand-in for the Tencent IM SDK 4.x TIMCallBack: the callback the app implements.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
