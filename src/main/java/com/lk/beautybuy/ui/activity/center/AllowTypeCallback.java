/*
 * Receives a user profile for SettingActivity and shows its friend-request policy in
 * mLvFriendRequest. Each of the three known allow-type strings maps to a localized label and to
 * defaultAllowTypeIndex 0, 1 or 2. AllowTypeSelectListener later overwrites that index when the
 * user picks another option.
 */
package com.lk.beautybuy.ui.activity.center;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

class AllowTypeCallback implements TIMValueCallBack<TIMUserProfile> {

    /**
     * 外部类实例
     */
    final SettingActivity activity;

    AllowTypeCallback(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void onSuccess(TIMUserProfile timUserProfile) {
        if (TextUtils.equals("AllowType_Type_AllowAny", timUserProfile.getAllowType())) {
            activity.mLvFriendRequest.setContent(activity.getResources().getString(R.string.allow_type_allow_any));
            activity.defaultAllowTypeIndex = 0;
        } else if (TextUtils.equals("AllowType_Type_DenyAny", timUserProfile.getAllowType())) {
            activity.mLvFriendRequest.setContent(activity.getResources().getString(R.string.allow_type_deny_any));
            activity.defaultAllowTypeIndex = 1;
        } else if (TextUtils.equals("AllowType_Type_NeedConfirm", timUserProfile.getAllowType())) {
            activity.mLvFriendRequest.setContent(activity.getResources().getString(R.string.allow_type_need_confirm));
            activity.defaultAllowTypeIndex = 2;
        } else {
            activity.mLvFriendRequest.setContent(timUserProfile.getAllowType());
        }
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.d("modifySelfProfile err code = " + code + ", desc = " + desc);
    }
}
