/*
 * Wraps ShareSDK for WeChat sharing and WeChat authorisation. Each static share method builds a
 * Platform.ShareParams and passes it to send. send looks up the platform by name and attaches a
 * ResultListener, which reports the outcome as a toast. SSOWechatLogin uses the same listener with
 * an auth listener, which receives a success in place of the success toast. showShareSheet only
 * builds the picker; the caller's item listener reads the item's tag to act. ResultListener moves
 * ShareSDK callbacks to the main thread before any toast or listener call.
 */
package com.lk.beautybuy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 功能：分享与微信授权登录（经 ShareSDK）
 */
public class ShareUtils {

    /**
     * Result of a successful platform authorisation; the platform's db holds the user's id,
     * name, icon and token.
     */
    public interface PlatformAuthListener {
        void onComplete(Platform platform, int action, HashMap<String, Object> data);
    }

    /**
     * A tap on a share-sheet item. The item's tag is an Integer: 0 WeChat friends, 1 Moments,
     * 2 WeChat favourites.
     */
    public interface OnShareItemClickListener {
        void onClick(Dialog dialog, View itemView);
    }

    private static final String[] SHEET_ITEMS = {"微信好友", "朋友圈", "微信收藏"};

    private final Context context;
    /**
     * Optional; when set, the authorisation listener shows its toasts through it instead of
     * context.
     */
    private Activity activity;

    private ShareUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance on every call; nothing is shared between callers.
     */
    public static ShareUtils getInstance(Context context) {
        return new ShareUtils(context);
    }

    public ShareUtils setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ShareUtils attach(Activity activity) {
        return setActivity(activity);
    }

    /**
     * Asks WeChat to authorise this app; the listener hears only a successful authorisation,
     * failure and cancel show a toast.
     */
    public void SSOWechatLogin(PlatformAuthListener listener) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Toasts here are prefixed 授权 (authorise); a success goes to a non-null listener instead
        // of a toast.
        wechat.setPlatformActionListener(new ResultListener(activity != null ? activity : context, "授权", listener));
        wechat.authorize();
    }

    /**
     * Shares a web page: title, text and image URL describe the link url; platformName is a
     * ShareSDK platform name such as Wechat.NAME.
     */
    public static void share(Context context, String platformName, String title, String text, String imageUrl, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        send(context, platformName, params);
    }

    /**
     * type "video" shares url as a video, any other type as a web page.
     */
    public static void share(Context context, String platformName, String type, String title, String text, String imageUrl, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType("video".equals(type) ? Platform.SHARE_VIDEO : Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        send(context, platformName, params);
    }

    /**
     * Shares one in-memory bitmap as an image, with no title, text or URL.
     */
    public static void shareImage(Context context, String platformName, Bitmap bitmap) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageData(bitmap);
        send(context, platformName, params);
    }

    /**
     * Shares several images, given as strings, in one image array, with no title, text or URL.
     */
    public static void shareImages(Context context, String platformName, String[] images) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageArray(images);
        send(context, platformName, params);
    }

    private static void send(Context context, String platformName, Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // No auth listener, so success, failure and cancel each end in a toast prefixed 分享
        // (share).
        platform.setPlatformActionListener(new ResultListener(context, "分享", null));
        platform.share(params);
    }

    /**
     * Bottom sheet with one item per share target, tagged 0, 1 and 2 in SHEET_ITEMS order.
     */
    public static void showShareSheet(Context context, OnShareItemClickListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 20dp of vertical padding per item, converted to pixels once for all items.
        int padding = AppUtils.dpToPx(context, 20);
        for (int i = 0; i < SHEET_ITEMS.length; i++) {
            TextView item = new TextView(context);
            item.setText(SHEET_ITEMS[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            // The tag is the item's index in SHEET_ITEMS, boxed as an Integer, which the listener
            // can read.
            item.setTag(i);
            // The dialog is passed along so the listener can dismiss it; the sheet itself does not
            // close on a tap.
            item.setOnClickListener(v -> listener.onClick(dialog, v));
            // Width 0 with weight 1 splits the row into equal columns, one per item.
            row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        dialog.setContentView(row);
        dialog.show();
    }

    public static void showShareDialog(Context context, OnShareItemClickListener listener) {
        showShareSheet(context, listener);
    }

    /**
     * Turns a platform result into a toast on the main thread; a completed authorisation also
     * goes to the auth listener.
     */
    static class ResultListener implements PlatformActionListener {
        final Context context;
        final String action;
        final PlatformAuthListener authListener;
        /**
         * Every callback posts to this main-thread handler before it touches a Toast or the auth
         * listener.
         */
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        ResultListener(Context context, String action, PlatformAuthListener authListener) {
            this.context = context;
            this.action = action;
            this.authListener = authListener;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mainHandler.post(() -> {
                // A non-null auth listener replaces the success toast, so a successful
                // authorisation shows no toast.
                if (authListener != null) {
                    authListener.onComplete(platform, i, hashMap);
                } else {
                    toast(action + "成功");
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Errors and cancels always toast, even when an auth listener is set; the throwable is
            // not shown.
            mainHandler.post(() -> toast(action + "失败"));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mainHandler.post(() -> toast(action + "已取消"));
        }

        void toast(String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
