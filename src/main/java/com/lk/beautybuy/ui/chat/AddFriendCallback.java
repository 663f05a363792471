/*
 * Handles the IM SDK's reply to an add-friend request from ChatAddFriendsActivity by turning the
 * result code into a short toast. Codes 0 and 30539 show a toast and close the activity. Any
 * unlisted code closes it without a toast. The other listed codes only show a toast, so the user
 * stays on the screen. onError only logs.
 */
package com.lk.beautybuy.ui.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

class AddFriendCallback implements TIMValueCallBack<TIMFriendResult> {
    /**
     * Screen that sent the request; it is finished for the success codes and for any unlisted
     * code.
     */
    final ChatAddFriendsActivity activity;

    AddFriendCallback(ChatAddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TIMFriendResult result) {
        LogUtils.d("addFriend success result = " + result.toString());
        switch (result.getResultCode()) {
            case 30539:
                ToastUtils.showShort("等待好友审核同意");
                activity.finish();
                break;
            case 0:
                ToastUtils.showShort("已发送");
                activity.finish();
                break;
            case 30010://您的好友数已达系统上限
                ToastUtils.showShort("您的好友数已达系统上限");
                break;
            case 30014:
                ToastUtils.showShort("对方的好友数已达系统上限");
                break;
            case 30515://被加好友在自己的黑名单中
                ToastUtils.showShort("被加好友在自己的黑名单中");
                break;
            case 30516://对方已禁止加好友
                ToastUtils.showShort("对方已禁止加好友");
                break;
            case 30525://您已被被对方设置为黑名单
                ToastUtils.showShort("您已被被对方设置为黑名单");
                break;
            case 30001:
                // Code 30001 is split by its result info: only this exact info string gets the
                // already-friends toast, and any other 30001 reuses the friend-limit toast.
                if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                    ToastUtils.showShort("对方已是您的好友");
                    break;
                }
                ToastUtils.showShort("您的好友数已达系统上限");
                break;
            // An unlisted code, such as one the SDK adds later, closes the screen without a toast.
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onError(int code, String desc) {
        // Errors are only logged, so the activity stays open and the user sees no message.
        LogUtils.d("Error code = " + code + ", desc = " + desc);
    }
}
