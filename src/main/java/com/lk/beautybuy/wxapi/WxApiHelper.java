/*
 * Keeps the most recently registered pay listener through a weak reference and forwards a
 * payment's start and its outcome to it. When no listener is registered, or it has been
 * garbage-collected, every call returns without effect. Registering null clears the listener.
 */
package com.lk.beautybuy.wxapi;

import java.lang.ref.WeakReference;

/**
 * 支付结果分发：持有最近注册的 PayResultListener（弱引用，页面关闭后不再回调），
 * 把支付的开始与结果交给它。
 */
public class WxApiHelper {

    /**
     * Result codes, as WeChat pay reports them (BaseResp.ErrCode): 0 paid, -2 cancelled by the
     * user, anything else failed.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = -1;
    public static final int RESULT_CANCEL = -2;

    /**
     * The field is static, so there is one listener for the whole process, and each registration
     * replaces the previous one.
     */
    private static WeakReference<PayResultListener> listenerRef;

    public static void setPayResultListener(PayResultListener listener) {
        listenerRef = listener == null ? null : new WeakReference<>(listener);
    }

    private static PayResultListener listener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    public static void onPayStart() {
        PayResultListener listener = listener();
        if (listener != null) {
            listener.onPayStart();
        }
    }

    public static void onPayResult(int resultCode) {
        PayResultListener listener = listener();
        if (listener == null) {
            return;
        }
        // Only 0 and -2 have their own branches. -1 and any other code fall through to
        // onPayFailed.
        if (resultCode == RESULT_SUCCESS) {
            listener.onPaySuccess();
        } else if (resultCode == RESULT_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayFailed();
        }
        // This runs after whichever of the three branches ran.
        listener.onPayFinish();
    }
}
