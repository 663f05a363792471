/*
 * Callback for a friend operation whose success sets the default-friend-group flag to true in the
 * fragment's MMKV store.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

class FriendResultCallback implements TIMValueCallBack<List<TIMFriendResult>> {
    final ChatFragment fragment;

    FriendResultCallback(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public void onSuccess(List<TIMFriendResult> timFriendResults) {
        // The per-friend results are not inspected, so any overall success sets the flag; errors
        // are only logged.
        fragment.mmkv.encode("key_defaultfriendgroup", true);
    }

    @Override
    public void onError(int code, String desc) {
        //错误码 code
        //错误描述 desc
        LogUtils.d("Error code = " + code + ", desc = " + desc);
    }
}
