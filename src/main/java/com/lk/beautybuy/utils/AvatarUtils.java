package com.lk.beautybuy.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：头像
 */
public class AvatarUtils {

    /**
     * The app's own default avatar image (mipmap/man_avatar), addressed by resource name.
     */
    public static String defaultAvatar = "android.resource://com.lk.beautybuy/mipmap/man_avatar";

    /**
     * The avatar list a live room starts with: the signed-in user's avatar, or none when no
     * avatar is stored. A new list on every call.
     */
    public static List<String> getAvatarList() {
        List<String> avatars = new ArrayList<>();
        String userAvatar = com.blankj.utilcode.util.z.a("userAvatar");
        if (!TextUtils.isEmpty(userAvatar)) {
            avatars.add(userAvatar);
        }
        return avatars;
    }

    public static List<String> createAvatarList() {
        return getAvatarList();
    }
}
