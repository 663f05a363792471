/*
 * Static helpers for the app's screens: count formatting, clipboard access, camera capture, device
 * identifiers, unit conversion, update and settings prompts, and page routing. routeByScheme is
 * the hub: the link overload of openGoods, scanned codes and in-app route strings all reach pages
 * through it, and it reads query values with getUrlParam. A scanned live-room code starts a chain
 * of callback objects in sibling classes, which ends by opening the audience screen. getDeviceId
 * falls back to getOrCreateUuid, which keeps one random UUID in shared preferences so that later
 * calls return the same value.
 */
package com.lk.beautybuy.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;

import com.azhon.appupdate.service.DownloadService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.ScanSuccessActivity;
import com.lk.beautybuy.ui.activity.account.DividendOrderActivity;
import com.lk.beautybuy.ui.activity.account.GoldRecordActivity;
import com.lk.beautybuy.ui.activity.account.IntegralActivity;
import com.lk.beautybuy.ui.activity.account.MyAccountActivity;
import com.lk.beautybuy.ui.activity.account.MyTeamActivity;
import com.lk.beautybuy.ui.activity.account.TicketOutActivity;
import com.lk.beautybuy.ui.activity.account.WithdrawalsRecordActivity;
import com.lk.beautybuy.ui.activity.center.AddressActivity;
import com.lk.beautybuy.ui.activity.center.OpenMemberActivity;
import com.lk.beautybuy.ui.activity.center.SpreadActivity;
import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.activity.goods.GoodsActivitysActivity;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.activity.order.OrderManageActivity;
import com.lk.beautybuy.ui.activity.webpage.CouponWebActivity;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.ui.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.ui.dialog.UpdataDialogV2;
import com.lk.beautybuy.ui.global.GlobalGoodsDetailActivity;
import com.lk.beautybuy.ui.global.GlobalGoodsListActivity;
import com.lk.beautybuy.ui.global.GlobalHomeActvity;
import com.lk.beautybuy.ui.taoker.TaokerCollectActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsDetailsActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsListActivity;
import com.lk.beautybuy.ui.taoker.TaokerHomeActivity;
import com.lk.beautybuy.ui.video.VideoFollowActivity;
import com.lk.beautybuy.ui.video.videorecord.TCVideoRecordActivity;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.UUID;

/**
 * 功能：APP工具类
 */
public class AppUtils {

    /**
     * Always returns false; it reads no inputs and no state.
     */
    public static boolean isEnabled(){
        return false;
    }

    /**
     * 格式化数量(大于等于1万用w为单位，1亿用亿为单位，保留一位小数)
     * <p>
     * 小数非零取一位，如1.6w,13.8w
     * 小数为零不取，如1.0w,23.0w
     *
     * @param Num 需要格式化的数量
     * @return 格式化后的数量
     */
    public static String formatCount(String Num) {
        // Input judged empty by StringUtil.isEmpty yields "0". A non-numeric or beyond-int string
        // makes Integer.valueOf throw here, outside the try below.
        if (StringUtil.isEmpty(Num)) {
            return "0";
        }
        int num = Integer.valueOf(Num);
        // Below 10000 the original text is returned untouched, e.g. "9999" stays "9999".
        if (num < 10000) {
            return Num;
        }
        try {
            StringBuffer resSb = new StringBuffer();

            BigDecimal numW = new BigDecimal("10000");
            BigDecimal numYi = new BigDecimal("100000000");

            BigDecimal numD = new BigDecimal(Num);

            String res = "";
            String danwei = "";
            // Values reaching this point are at least 10000, so the less-than-100000000 test
            // decides this branch. Division by 10000 is exact and always terminates, so divide
            // cannot throw; e.g. "16800" becomes 1.68.
            if ((numD.compareTo(numW) == 0 && numD.compareTo(numW) == 1) || numD.compareTo(numYi) == -1) { // >=1万 &&
                // <1亿
                res = numD.divide(numW).toString();
                danwei = "w";
            } else if (numD.compareTo(numYi) == 0 || numD.compareTo(numYi) == 1) { // >= 1亿
                res = numD.divide(numYi).toString();
                danwei = "亿";
            }
            if (!"".equals(res)) {
                int p = res.indexOf(".");
                // An exact quotient has no decimal point: "230000" divides to 23 and gives "23w".
                if (p == -1) { //整数
                    resSb.append(res);
                    resSb.append(danwei);
                } else { //小数
                    // Only the first decimal digit is kept, with no rounding. For example, 1.689
                    // gives "1.6w", while 1.05 has a zero first digit and drops to "1w".
                    int begin = p + 1;
                    int end = begin + 1;
                    if (!res.substring(begin, end).equals("0")) { //小数
                        resSb.append(res.substring(0, end));
                        resSb.append(danwei);
                    } else {
                        resSb.append(res.substring(0, begin - 1));
                        resSb.append(danwei);
                    }
                }
            }
            String result = resSb.toString();
            // An empty builder falls back to "0".
            return (result.length() == 0) ? "0" : result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the formatting inside the try throws; the raw input is returned then.
        return Num;
    }

    /**
     * 复制到剪切板
     *
     * @param context
     * @param str
     */
    public static void copyToClipboard(Context context, String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label-url", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

    }

    /**
     * Uses ClipboardManager.setText rather than a ClipData and shows a long success toast. Compare
     * copyLinkWithToast, which goes through copyToClipboard and shows a short toast.
     */
    public static void copyTextWithToast(Context context,String text){
         ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            com.blankj.utilcode.util.ToastUtils.showLong("复制成功!");
    }

    /**
     * The caller must be a support Fragment or an Activity; any other object returns without
     * launching anything. The result comes back to that caller's onActivityResult under
     * requestImageCaptureCode, with the camera output aimed at filePath.
     */
    public static void startImageCapture(Object object, String filePath, int requestImageCaptureCode){

        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        int SDK_INT = Build.VERSION.SDK_INT;

        if (object instanceof Fragment){
            // Before API 24 a file Uri goes straight to the camera. From 24 on, file Uris may not
            // be passed to other apps, so a MediaStore row whose DATA column is filePath is
            // inserted and its content Uri is used instead.
            if (SDK_INT < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
            }else{
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, filePath);
                Uri uri = ((Fragment) object).getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            ((Fragment) object).startActivityForResult(intent,requestImageCaptureCode);
        }else if (object instanceof Activity){
            // Same API split as the Fragment branch, using the Activity's own content resolver.
            if (SDK_INT < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
            }else{
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, filePath);
                Uri uri = ((Activity) object).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            ((Activity) object).startActivityForResult(intent,requestImageCaptureCode);
        }
    }

    public static void openGoods(Context mContext, HomeGoodsBean.ListBean bean){
        // An empty goods_url always opens the native detail page by id. Otherwise activity_state
        // picks the page: "0" opens native detail, "1" and "2" open the web page at goods_url, and
        // any other state opens nothing.
        if (TextUtils.isEmpty(bean.goods_url)){
            GoodsDetailActivity.start(mContext, bean.id);
        }else{
            switch (bean.activity_state){
                case "0":
                    GoodsDetailActivity.start(mContext, bean.id);
                    break;
                case "1":
                    X5WebExplorerActivity.start(mContext, bean.goods_url);
                    break;
                case "2":
                    X5WebExplorerActivity.start(mContext, bean.goods_url);
                    break;
            }
        }
    }

    // A banner link opens like any route
    public static void openGoods(Context mContext, String link, String type) {
        routeByScheme(mContext, link, type);
    }

    /**
     * 跳转到指定的页面
     */
    public static void routeByScheme(Context mContext, String showRoute, String type) {
        // The type string selects the mode. Values starting with "scan" treat showRoute as scanned
        // QR content; all other values treat it as an in-app route, where substring tests run in
        // order and the first match wins.
        LogUtils.d("showRoute=" + showRoute);
        // An empty route is ignored silently for banner types and gets a not-yet-open toast for
        // other types; type must be non-null.
        if (TextUtils.isEmpty(showRoute)) {
            if (type.startsWith("banner"))
                return;
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.not_function_yet_open);
            return;
        }
        if (type.startsWith("scan")) {
            // In test mode the room is fetched at once and ScanAudienceCallback opens it.
            // Otherwise live settings are fetched first; LiveRoomLoginCallback then logs into the
            // live-room SDK, LiveLoginCallback fetches the room, and LoginAudienceCallback opens
            // the audience screen.
            if (showRoute.contains("newlive.room")) {
                String roomId = getUrlParam(showRoute, "roomid");
                if (AppContext.getInstance().isTestMode) {
                    ShopApi.getRoom(roomId, new ScanAudienceCallback(mContext,mContext));
                } else {
                    MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(mContext);
                    String userId = com.blankj.utilcode.util.z.a("userId");
                    String userName = com.blankj.utilcode.util.z.a("userName");
                    String userAvatar = com.blankj.utilcode.util.z.a("userAvatar");
                    Context content = mContext;
                    ShopApi.getLiveSettings(new LiveRoomLoginCallback(mContext,userId, userName, userAvatar,liveRoom,roomId,content));
                }
                return;
            } else if (showRoute.contains("ims.qrcode")) {
                // An IM code's type decides the action. "member" opens the friend profile for id.
                // "group" asks the server to add the current user, and JoinGroupCallback joins the
                // chat when the reply is non-null. Other types open http links in the web view and
                // any other text on the scan result page.
                String stringType = getUrlParam(showRoute, "type");
                if (TextUtils.equals(stringType,"member")){
                    String id = getUrlParam(showRoute, "id");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(id);
                    ChatFriendProfileActivity.startWithChatInfo(mContext,chatInfo);
                    return;
                }else if (TextUtils.equals(stringType,"group")){
                    String id = getUrlParam(showRoute, "id");
                    String userId = com.blankj.utilcode.util.z.a("userId");
                    ShopApi.addGroupMember(id,userId,new JoinGroupCallback(mContext,id,userId));
                    return;
                }else if (showRoute.startsWith("http")) {
                    X5WebExplorerActivity.start(mContext, showRoute);
                    return;
                } else {
                    ScanSuccessActivity.start(mContext, showRoute);
                    return;
                }
            } else {
                // Any other scanned text is shown raw on the scan result page.
                ScanSuccessActivity.start(mContext, showRoute);
                return;
            }

        } else {
            // Routes are matched with contains, so order matters. The gpslmall, tbguest and jd
            // goods.detail tests must stay ahead of plain goods.detail, and
            // gpslmall.goods.category must stay ahead of goods.category. The first two branches
            // cast mContext to MainActivity, so they require that caller.
            if (showRoute.contains("APP.tongcheng")) {
                ((MainActivity) mContext).circle();
            } else if (showRoute.contains("APP.duanshipin")) {
                ((MainActivity) mContext).video();
            } else if (showRoute.contains("APP.gpslmall")) {
                GlobalHomeActvity.start(mContext);
            } else if (showRoute.contains("APP.tbguest")) {
                TaokerHomeActivity.startFromHome(mContext);
            } else if (showRoute.contains("APP.jd")) {
                TaokerHomeActivity.startFromOther(mContext);
            } else if (showRoute.contains("APP.coupon")) {
                CouponWebActivity.start(mContext, PrefKeys.myCouponUrlKey);
            } else if (showRoute.contains("APP.share")) {
                SpreadActivity.start(mContext);
            } else if (showRoute.contains("APP.address")) {
                AddressActivity.start(mContext);
            } else if (showRoute.contains("APP.attention")) {
                VideoFollowActivity.launch(mContext);
            } else if (showRoute.contains("APP.cart")) {
                ShoppingCartActivity.start(mContext);
            } else if (showRoute.contains("APP.order")) {
                OrderManageActivity.start(mContext);
            } else if (showRoute.contains("APP.homepage")) {
                UserDetailActivity.start(mContext, com.blankj.utilcode.util.z.a("userId"));
            } else if (showRoute.contains("APP.collect")) {
                TaokerCollectActivity.start(mContext);
            } else if (showRoute.contains("APP.zhanghu")) {
                MyAccountActivity.start(mContext);
            } else if (showRoute.contains("APP.openVip")) {
                OpenMemberActivity.launch(mContext);
            } else if (showRoute.contains("APP.fabulocal")) {
                CircleReleaseActivity.launch(mContext);
            } else if (showRoute.contains("APP.fabuvideo")) {//录小视频
                TCVideoRecordActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit1")) {//提现记录
                WithdrawalsRecordActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit2")) {//金币记录
                GoldRecordActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit3")) {//积分记录
                IntegralActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit4")) {
                TicketOutActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit5")) {//我的团队
                MyTeamActivity.start(mContext);
            } else if (showRoute.contains("APP.tocredit6")) {//分红订单
                DividendOrderActivity.start(mContext);
            } else if (showRoute.contains("APP.member")) {//开通会员
                OpenMemberActivity.launch(mContext);
            } else if (showRoute.contains("gpslmall.goods.detail")) {
                // Example: "gpslmall.goods.detail?id=42" reaches here, not the plain goods.detail
                // branch, and opens the global detail page for id "42".
                GlobalGoodsDetailActivity.start(mContext, getUrlParam(showRoute, "id"));
            } else if (showRoute.contains("tbguest.goods.detail")) {
                TaokerGoodsDetailsActivity.start(mContext, getUrlParam(showRoute, "goodsid"), "", "0");
            } else if (showRoute.contains("jd.goods.detail")) {
                // The last argument marks the source: "0" on the tbguest path above, "1" here for
                // jd.
                TaokerGoodsDetailsActivity.start(mContext, getUrlParam(showRoute, "goodsid"), "", "1");
            } else if (showRoute.contains("goods.detail")) {
                GoodsDetailActivity.start(mContext, getUrlParam(showRoute, "id"));
            } else if (showRoute.contains("gpslmall.goods.category")) {
                // Category and group names arrive URL-encoded and are decoded here; ids are passed
                // on exactly as read from the query.
                GlobalGoodsListActivity.startByCategory(mContext, getUrlParam(showRoute, "categoryId"), com.blankj.utilcode.util.EncodeUtils.urlDecode(getUrlParam(showRoute, "categoryName")));
            } else if (showRoute.contains("gpslmall.group")) {
                GlobalGoodsListActivity.startByGroup(mContext, getUrlParam(showRoute, "groupId"), com.blankj.utilcode.util.EncodeUtils.urlDecode(getUrlParam(showRoute, "groupName")), "gpslmall.group");
            } else if (showRoute.contains("tbguest.check")) {
                // Writes the shared static PrefKeys.bonusStatus before the list opens: "0" on this
                // tbguest path, "1" on the jd path below.
                PrefKeys.bonusStatus = "0";
                TaokerGoodsListActivity.startWithTypeName(mContext, com.blankj.utilcode.util.EncodeUtils.urlDecode(getUrlParam(showRoute, "name")), getUrlParam(showRoute, "typeid"), getUrlParam(showRoute, "typen"));
            } else if (showRoute.contains("jd.check")) {
                PrefKeys.bonusStatus = "1";
                TaokerGoodsListActivity.startWithTypeName(mContext,
                        com.blankj.utilcode.util.EncodeUtils.urlDecode(getUrlParam(showRoute, "name")), getUrlParam(showRoute, "typeid"), getUrlParam(showRoute, "typen"));
            } else if (showRoute.contains("goods.activity")) {
                GoodsActivitysActivity.start(mContext, getUrlParam(showRoute, "cateid"));
            } else if (showRoute.contains("goods.category")) {
                // nothing to open
            } else if (showRoute.startsWith("http")) {
                // Unmatched http links open in the in-app web view; any other unmatched route does
                // nothing.
                X5WebExplorerActivity.start(mContext, showRoute);
            }

        }

    }

    //获取url的参数
    public static String getUrlParam(String url, String name) {
        // Returns the raw, undecoded value of the first name=value pair after the first "?", or ""
        // when the name is absent. Without a "?", indexOf gives -1 and the whole string is
        // scanned. Example: for "goods.detail?cateid=3&id=7" and name "id", the result is "7",
        // because a segment must start with "id=".
        String param = "";
        int i = url.indexOf("?");
        String next = url.substring(i + 1);
        String[] split = next.split("&");
        for (String s : split) {
            if (s.startsWith(name + "=")) {
                return param = s.substring(name.length() + 1);
            }
        }
        return param;
    }

    public static boolean checkLogin(Context mContext) {
        // An empty token clears the session through logout and opens the login page; callers
        // should stop their action when false comes back.
        if (TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            AppContext.getInstance().logout();
            LoginActivity.start(mContext);
            return false;
        }
        return true;
    }

    /**
     * 检查是否有新版本
     *
     * @param version
     */
    public static void checkAppUpdate(Context mContext, int version, boolean isLatest) {
        //与本地版本号比较
        if (version > com.azhon.appupdate.c.a_2.a(mContext)) {
            //检查到新版本
            com.azhon.appupdate.a.a_2 configuration = new com.azhon.appupdate.a.a_2();
            // Reached only when the server version is above the local one. It builds the update
            // configuration, with DownloadService doing the download and AppUpdateListener
            // receiving its events, then shows UpdataDialogV2.
            configuration.a(true);
            configuration.c(true);
            configuration.a(-1);
            configuration.e(true);
            configuration.d(false);
            configuration.b(false);
            configuration.a(new DownloadService());
            configuration.a(new AppUpdateListener(mContext));
            new UpdataDialogV2(mContext, configuration).show();
        } else if (isLatest) {
            // The already-latest toast appears only when isLatest is true, so passing false keeps
            // a check silent.
            com.blankj.utilcode.util.ToastUtils.showShort("已是最新版本");
        }
    }

    public static void dialPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取设备标识，取不到时使用本地保存的UUID
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId( ) {
        String deviceId;
        try {
            // An empty result or any exception falls back to the UUID stored by getOrCreateUuid.
            deviceId = com.blankj.utilcode.util.w.a();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getOrCreateUuid(Utils.c());
            }
        } catch (Exception e) {
            deviceId = getOrCreateUuid(Utils.c());
        }
        return deviceId;
    }

    // The device-id header value under its other name: the same identifier as getDeviceId()
    public static String getDeviceNumber() {
        return getDeviceId();
    }


    /**
     * 清空剪贴板
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // Sets an empty plain-text clip and empty text. If either call throws, both calls are
            // repeated once, and a second failure propagates to the caller.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            clipboard.setText("");
        } catch (Exception e) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            clipboard.setText("");
        }
    }

    /**
     * 复制链接并提示
     *
     * @param text
     */
    public static void copyLinkWithToast(Context context, String text) {
        // Shows a short toast, unlike the long toast in copyTextWithToast.
        copyToClipboard(context, text);
        com.blankj.utilcode.util.ToastUtils.showShort("已复制到剪切板");
    }

    /**
     * 权限申请对话框
     *
     * @param message
     */
    public static void showGoSettingsDialog(Context ctx, String message) {
        // Builds a dialog with two actions. Cancel only dismisses it; the settings action opens
        // this app's details page through openAppSettings and then dismisses.
        com.qmuiteam.qmui.widget.dialog.d.a_2 builder = new com.qmuiteam.qmui.widget.dialog.d.a_2(ctx);
        builder.a(message);
        builder.a(0, "取消", 2, (dialog, index) -> dialog.dismiss());
        builder.a(0, "去设置", 0, (dialog, index) -> {
            AppUtils.openAppSettings(ctx);
            dialog.dismiss();
        });
        builder.d();
    }

    /**
     * 打开系统应用详情界面
     *
     * @param context context
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Targets the settings app's installed-app details screen by explicit component, with a
        // data Uri built from the package name alone. NEW_TASK lets any context launch it.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
        intent.setData(Uri.parse(context.getPackageName()));
        context.startActivity(intent);
    }

    public static int spToPx(int sp) {
        // Uses the application's display metrics rather than a caller's context and truncates the
        // float result, e.g. 14sp at a scaled density of 3.0 gives 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppContext.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * dp转px
     *
     * @param value dp值
     * @return px值
     */
    public static int dpToPx(Context context, float value) {
        final float v = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, to round to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) ((value * v) + 0.5f);
    }

    /**
     * 获取或创建一个新的UUID
     */
    public static String getOrCreateUuid(Context context) {
        // One UUID is kept under key "uuid" in the private preferences file "uuid". The first call
        // creates and stores it; later calls return the same value until the app data is cleared.
        SharedPreferences sharedPreferences = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = null;
        if (sharedPreferences != null) {
            uuid = sharedPreferences.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the value is saved before it is returned.
            sharedPreferences.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * 获取剪贴板内容
     */
    public static String getClipboardText(Context mContext){
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        String clipboardText="";
        try {
            // Only the first item is read. A null clip, an item without text or any other
            // exception leaves the result as "".
            ClipData clipData = clipboardManager.getPrimaryClip();
            if(clipData.getItemCount()>0){
                ClipData.Item firstItem = clipData.getItemAt(0);
                clipboardText = firstItem.getText().toString();
            }
        } catch (Exception e) {
        }
        return clipboardText;
    }
}
