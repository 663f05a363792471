// Stand-in for the Tencent IM SDK 4.x TIMValueCallBack: the callback the app implements.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
