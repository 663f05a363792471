/*
 * Sends the app's requests to the shop server, with one static method per server action and no
 * state kept in the class. Each method puts its arguments into a fastjson JSONObject, turns that
 * map into JSON text with a new Gson instance, and posts the text through OkHttpUtils to one PHP
 * entry script, where the r query value names the action. Most methods attach the token from
 * AppContext and app version and device headers. All of these are read while the request is being
 * built. Nothing is returned: the request is handed off and the reply reaches only the callback
 * passed in. Several actions have overloads or near twins that differ only in route, key spelling
 * or callback type, so the exact method a caller picks decides what the server receives.
 */
package com.lk.beautybuy.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.DeviceIdHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.MediaType;

/**
 * 商城接口类
 */
public class ShopApi {

    //上传经纬度
    public static void uploadLocation(double lng, double lat, BaseJsonCallback callback) {
        // Both coordinates are doubles and Gson writes them as JSON numbers. For example, lng
        // 120.5 and lat 30.25 give "lng":120.5 and "lat":30.25, in whatever order the map yields
        // the keys. No range check is made here, and the class does not remember the last position
        // it sent, so each call posts whatever it is given.
        JSONObject jo = new JSONObject();
        jo.put("lng", lng);
        jo.put("lat", lat);
        // In this first group the devices-Number header comes from
        // DeviceIdHelper.getDeviceNumber(). Later groups read it from AppUtils.getDeviceId() or
        // AppUtils.getDeviceNumber(), so a change to how the device is identified has to reach all
        // three sources. The call returns at once, and the server reply arrives later at the
        // callback only.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.upLogLat").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    //添加群成员
    public static void addGroupMember(String groupid, String userid, BaseJsonCallback callback) {
        // groupid keeps its own name as the key, while userid goes under the snake-case key
        // user_id. Both values stay JSON strings, so an id such as "12" is sent quoted and is
        // never turned into a number on this side.
        JSONObject jo = new JSONObject();
        jo.put("groupid", groupid);
        jo.put("user_id", userid);
        // Calling this twice for the same pair sends two identical posts, because nothing here
        // tracks earlier requests. Whether a repeated add is harmless is decided by the server
        // alone.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.setGroupMember").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    //赠送礼物
    public static void sendGift(String roomid, String gift_id, String pay_type, ProgressDialogCallback callback) {
        // gift_id keeps its underscore, but pay_type is stored under paytype without one.
        // createGiftOrder posts similar data to a different newlives.gift route with the key
        // giftid, so the key spellings must not be made uniform across the two methods.
        JSONObject jo = new JSONObject();
        jo.put("roomid", roomid);
        jo.put("gift_id", gift_id);
        // total is the constant string "1", not the number 1. A call made through this method
        // therefore always asks for exactly one gift.
        jo.put("total", "1");
        jo.put("paytype", pay_type);
        // The route newlives.gift.paytype is a sub-action of the bare newlives.gift route that
        // getGifts posts an empty body to. The reply goes to a ProgressDialogCallback, unlike most
        // of the newlives calls nearby.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift.paytype").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * type is an int and keyword a String, so searchList(1, "tea", cb) posts
     * {"type":1,"keyword":"tea"}. A null keyword is dropped from the Gson output rather than sent
     * as null, which leaves only type in the body. An empty keyword is kept as "".
     */
    public static void searchList(int type, String keyword, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("type", type);
        jo.put("keyword", keyword);
        // The ims.getList route receives the search term unchanged. Any trimming or length limit
        // has to happen in the caller before this point.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.getList").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This call takes no input, so the body is the empty object {}. Only the r value and the
     * headers reach the server. reportGroup later posts to the sibling route
     * ims.report.reportGroup with a report_type field.
     */
    public static void getReportTypes(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        // An empty JSONObject still goes through Gson and is sent with the JSON media type, so the
        // request shape matches the calls that carry fields.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.report.reportType").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * roomid is sent under the same name as a string. For rooms, getLiveCoupons uses the key
     * room_id with an underscore, and getQrcode and loadLiveParams use id, so each route must get
     * the key it expects.
     */
    public static void getRoom(String roomid, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("roomid", roomid);
        // newlives.getRoom is a sibling of newlives.getSet and newlives.isOpenLive. All of them
        // share the same header block, and only the r suffix and the body differ.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getRoom").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    //用户在直播间的订单
    public static void getLiveOrders(String page, BaseJsonCallback callback) {
        // page arrives here as a String, so page "2" goes out as the JSON string "2". getVipGoods,
        // getLiveRooms and most other paged calls send page as a number, so this route receives a
        // different JSON type for the same key.
        JSONObject jo = new JSONObject();
        jo.put("page", page);
        // Nothing in the body names the user. The orders returned depend only on the Authorization
        // value attached here.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.order").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * The body is the empty object {}. The member.share route can tell users apart only through
     * the Authorization header.
     */
    public static void getShareInfo(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.share").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This posts {} to newlives.getSet with the usual five headers. It has no arguments besides
     * the callback, so every call produces an identical request apart from the token and device
     * values.
     */
    public static void getLiveSettings(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getSet").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This has the same empty-body shape as getLiveSettings, posted to the bare newlives.gift
     * route. sendGift posts to the deeper newlives.gift.paytype route.
     */
    public static void getGifts(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * page is an int and is written as a JSON number, so page 3 gives {"page":3}. No lower bound
     * is checked, so 0 or a negative page is sent exactly as given.
     */
    public static void getVipGoods(int page, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("page", page);
        // The goods.vipGoods route is reached only through this method. The reply comes back to a
        // BaseJsonCallback.
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.vipGoods").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }


    /**
     * This deletes through gpslmalls.address.delete with id as a string. deleteAddress sends the
     * same {"id":...} body to member.address.delete, so the caller chooses the server route by
     * choosing the method.
     */
    public static void deleteAddress2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.delete").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This overload takes the ids as one String and sends them as one JSON string; for example,
     * "3,7" stays "ids":"3,7". The List overload of submitCart writes a JSON array instead and
     * posts it to member.cart.submit rather than gpslmalls.cart.submit.
     */
    public static void submitCart(String ids, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("ids", ids);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.submit").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This one-argument overload posts only id to gpslmalls.detail. The two-argument
     * getGoodsDetail adds roomid and targets goods.detail, so the two overloads reach different
     * server actions.
     */
    public static void getGoodsDetail(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This sends id to gpslmalls.order.op.cancel. cancelOrder posts the same body to
     * order.op.cancel, and cancelOrder3 uses the key orderid on a newlives route, so the three
     * cancel calls differ in route and key.
     */
    public static void cancelOrder2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.cancel").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This overload takes a ProgressDialogCallback and uses the gpslmalls order route. The
     * NetCallback overload of finishOrder sends the same id body to order.op.finish.
     */
    public static void finishOrder(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.finish").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * Unlike deleteOrder, no userdeleted flag is added here, and the route is
     * gpslmalls.order.op.delete. The body is only {"id":...}.
     */
    public static void deleteOrder2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.delete").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }

    /**
     * This single-id overload posts to gpslmalls.order.detail. The three-argument getOrderDetail
     * also sends type_id and lv_type, and it goes to order.order_detail instead.
     */
    public static void getOrderDetail(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        OkHttpUtils.postString().url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.detail").addHeader("Authorization", AppContext.getInstance().getToken()).addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).addHeader("devices-Number", DeviceIdHelper.getDeviceNumber()).addHeader("devices-Name", DeviceUtils.getModel()).addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jo)).build().execute(callback);
    }



    /**
     * order_id is posted with its underscore to gpslmalls.order.express. getExpress sends the same
     * key plus send_type to order.express, so the two express lookups differ in route and in that
     * second field.
     */
    public static void getOrderExpress(String order_id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("order_id",order_id);
        // From here the device number is read from AppUtils.getDeviceId() rather than
        // DeviceIdHelper, and the requests go to a different host from the methods above. The
        // header names themselves are unchanged.
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.express").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * The only input is a mobile string, sent as {"mobile":...}. No format check is made before
     * sending, so an empty string reaches the server as "".
     */
    public static void bindParent(String mobile, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("mobile",mobile);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindParent").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * This uses the key orderid, with no underscore, on the newlives.order.cancelOrder route.
     * cancelOrder and cancelOrder2 use id, so the key has to follow the route.
     */
    public static void cancelOrder3(String orderid, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("orderid",orderid);
        // The reply goes to a ProgressDialogCallback, like the other order-cancel methods in this
        // class.
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.order.cancelOrder").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * coupon_id is sent as given. A repeated tap sends a repeated request, since nothing here
     * blocks duplicates.
     */
    public static void receiveCoupon(String coupon_id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("coupon_id",coupon_id);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.coupon.receive").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * id is the only caller-supplied value. The payment type is fixed in the next lines and cannot
     * be chosen by the caller.
     */
    public static void completePayment(String id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        // paytype is the constant number 3, so every call through this method sends the same
        // value. The key has no underscore, unlike pay_type in payOrder, rechargeGold and
        // getPaySignWithCredit.
        params.put("paytype",3);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.pay.complete").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * This sends one id string to shop.category.getActivity. getHomeCategory, by contrast, sends
     * id together with a fixed isNewClass flag to another category route.
     */
    public static void getCategoryActivity(String id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.getActivity").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * room_id is spelled with an underscore here, while getRoom, shareRoom and sendGift send
     * roomid. The key must match each route exactly, so a shared constant would break one side.
     */
    public static void getLiveCoupons(String room_id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("room_id",room_id);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.coupon").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * roomid goes out as a string to newlives.share. The reply comes through a BaseJsonCallback
     * rather than a progress-dialog callback.
     */
    public static void shareRoom(String roomid, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("roomid",roomid);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.share").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * The parameter is named id, but the next line stores it under the key type.
     */
    public static void getSlideshow(int id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        // For example, getSlideshow(2, cb) sends {"type":2} as a number. The server never sees an
        // id key from this method.
        params.put("type",id);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.slideshow").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * type and page are both ints, so type 1 with page 2 posts {"type":1,"page":2}. The callback
     * is the plain OkHttp StringCallback, written here with its full package name, so the reply
     * arrives as raw text.
     */
    public static void getPbbLog(int type,int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("page",page);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.pbbLog").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * This posts an empty body to index.getScreen. Nothing but the headers tells one call from
     * another, so two calls with the same token and device send identical requests.
     */
    public static void getScreen(BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getScreen").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * This posts {} to newlives.isOpenLive. How the reply is read is left entirely to the
     * callback.
     */
    public static void isOpenLive(BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.isOpenLive").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * This sends the same id and page fields as getReplyList, but to video.comment.getReplyList
     * instead of local.comment.getReplyList. The trailing 2 in the name marks the video.comment
     * route, and both ints go out as numbers.
     */
    public static void getReplyList2(int id, int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("page",page);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.getReplyList").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * lng and lat are Strings here, unlike the doubles in uploadLocation, so "120.5" is sent
     * quoted. page and gender are numbers. For example, ("120.5", "30.2", 1, 0) gives lng "120.5",
     * lat "30.2", page 1 and gender 0.
     */
    public static void getDistance(String lng, String lat, int page, int gender, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("lng",lng);
        params.put("lat",lat);
        params.put("page",page);
        params.put("gender",gender);
        // No coordinate is parsed or validated on this side. A null lng or lat is left out of the
        // body rather than sent as null.
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.distance").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * page and type are numbers, and user_id is a string. The three-argument getAttentionList
     * posts the same three keys to member.getMyAttentionList, so only the route separates the two.
     */
    public static void getMemberInfos(int page, String user_id, int type, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        params.put("user_id",user_id);
        params.put("type",type);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getInfos").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * Only page is sent, as a number, to ims.recommendFriend. Paging is entirely up to the caller.
     */
    public static void getRecommendFriends(int page, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.recommendFriend").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * This overload adds a numeric type next to id. The StringCallback overload of deleteLocal
     * posts only id to the same local.dellocal route, so the two differ only in whether type is
     * present and in the callback kind.
     */
    public static void deleteLocal(String id, int type, ProgressDialogCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("type",type);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }
    /**
     * The r value is the bare module name newlives, with no action suffix. page goes out as a
     * number, and the list itself comes back to the BaseJsonCallback.
     */
    public static void getLiveRooms(int page, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        OkHttpUtils.postString().url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives").
                addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * Static wrappers for the shop's JSON API. Every call posts to the same script, with i fixed at 1,
     * and picks the action through the r query parameter. Token and headers are read on each call, so
     * a changed token takes effect on the next request.
     */

    /**
     * Requests one page of the follow bar, with page sent as a JSON number.
     */
    public static void loadFollowBar(int page,BaseJsonCallback baseJsonCallback){
        // This group uses https and reads the device number from AppUtils.getDeviceNumber(), a
        // third source besides AppUtils.getDeviceId() and DeviceIdHelper. The reply still reaches
        // the caller only through the callback.
        JSONObject json = new JSONObject();
        json.put("page",page);
        // This header block is copied into every method except getConversionTicketLog and
        // conversionTicket. A change to a header name or value has to be made in each copy.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.followBar")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }
    /**
     * newlives.release.getGoods is a sibling of the newlives.release.submit route that
     * submitLiveRelease posts to. page goes out as a number, for example {"page":1}.
     */
    public static void getStoreGoods(int page,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.release.getGoods")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }
    /**
     * type is sent as a JSON number under "type".
     */
    public static void loadRecommend(int type,BaseJsonCallback baseJsonCallback){
        // shop.recommend takes only type. With no page field, this method cannot ask for further
        // pages.
        JSONObject json = new JSONObject();
        json.put("type",type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.recommend")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }

    /**
     * The String type is sent under the key "type_c", not "type", as in the other tbguests calls.
     */
    public static void loadGuestIndex(String type,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        // For example, type "2" gives {"type_c":"2"} as a string. loadKeywords and getKeywords
        // send the same key as a number, so this route sees a different JSON type.
        json.put("type_c",type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }

    /**
     * Both num_iid and type_c are sent as JSON strings. getTbShare sends type_c as a number, so
     * the same key travels in two forms.
     */
    public static void goPay(String num_iid, String type_c, ProgressDialogCallback cb){
        // Nothing here checks num_iid. An empty string is sent as "", while a null is dropped from
        // the body entirely.
        JSONObject json = new JSONObject();
        json.put("num_iid",num_iid);
        json.put("type_c",type_c);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.goPay")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * The String id is sent unchanged under "id".
     */
    public static void loadGoodsPicker(String id, ProgressDialogCallback cb){
        // goods.picker takes only the id. The ProgressDialogCallback receives whatever the server
        // returns.
        JSONObject json = new JSONObject();
        json.put("id",id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.picker")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * userId is sent under the key "id", not under a user key.
     */
    public static void shield(String userId,BaseJsonCallback baseJsonCallback){
        // Calling this twice for the same user sends two identical posts. The reply reaches a
        // BaseJsonCallback.
        JSONObject json = new JSONObject();
        json.put("id",userId);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.index.shield")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }
    /**
     * Only Authorization and the content type are set here. The version and device headers that
     * most other calls send are not included. Both type and page go out as numbers.
     */
    public static void getConversionTicketLog(int type,int page,StringCallback cb){
        // For example, type 1 and page 3 give {"type":1,"page":3}. The reply arrives as raw text
        // at the StringCallback.
        JSONObject json = new JSONObject();
        json.put("type",type);
        json.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicketLog")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);

    }
    /**
     * roomid goes under "id" next to the numeric type, matching the key getLiveParams uses for the
     * room.
     */
    public static void getQrcode(String roomid, int type, BaseJsonCallback baseJsonCallback){
        // For example, getQrcode("8", 1, cb) posts {"id":"8","type":1}. The id stays a string even
        // when it holds only digits.
        JSONObject json = new JSONObject();
        json.put("id",roomid);
        json.put("type",type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.getQrcode")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }

    /**
     * page is a String here, so it goes out as a JSON string such as "2", not as the number 2 sent
     * by the other paged calls in this class.
     */
    public static void loadLiveParams(String roomid,String page,BaseJsonCallback cb){
        // For example, roomid "8" and page "1" give {"id":"8","page":"1"}, with both values
        // quoted.
        JSONObject json = new JSONObject();
        json.put("id",roomid);
        json.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getParams")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * type is a String and page a number. A type of "x" is sent as the string "x", not converted.
     */
    public static void loadGold(String type,int page,StringCallback cb){
        // member.gold is the base of the goldConversion, getGoldDetail and exchangeTicket routes,
        // each of which appends its own action to that prefix.
        JSONObject json = new JSONObject();
        json.put("type",type);
        json.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);

    }

    /**
     * Paged tbguests goods: page as a number, type as a string under "type_c".
     */
    public static void loadGuestGoods(int page,String type,BaseJsonCallback baseJsonCallback){
        // tbguests.index.getGoods is also the route of getGoods2, which sends page and type_c plus
        // several filter keys. This method sends only those two, so the server applies no filters
        // from it.
        JSONObject json = new JSONObject();
        json.put("page",page);
        json.put("type_c",type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getGoods")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(baseJsonCallback);
    }

    /**
     * num is sent as a string, so the caller does any number formatting. As in
     * getConversionTicketLog, no version or device headers are sent.
     */
    public static void conversionTicket(String num,StringCallback cb){
        // num "50" is posted as {"num":"50"}. convertTicketToPbb posts the same body shape to the
        // member.finance.ticketConversionPbb route.
        JSONObject json = new JSONObject();
        json.put("num",num);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicket")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }
    /**
     * Takes no parameters. The body is an empty JSON object, {}, and is still sent with the JSON
     * content type.
     */
    public static void getVideoKey(StringCallback cb) {
        // The reply goes to the StringCallback as raw text. Nothing in this class stores it for
        // later calls.
        JSONObject json = new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.getVideoKey")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }
    /**
     * isSwitch and userId are sent as numbers under is_switch and user_id.
     */
    public static void followUser(int isSwitch,int userId, StringCallback cb){
        // Unlike setAttention, the value is sent unchanged. followUser(1, 42, cb) posts
        // {"is_switch":1,"user_id":42} with both as numbers, while setAttention sends strings and
        // inverts the flag.
        JSONObject json = new JSONObject();
        json.put("is_switch", isSwitch);
        json.put("user_id", userId);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * type_c is an int here and is serialized as a number, unlike in goTbPay.
     */
    public static void getTbShare(String num_iid,int type_c,BaseJsonCallback cb){
        // getShare posts to the same tbguests.detail.getShare route and adds an img key. This
        // version sends only num_iid and type_c, and it uses a BaseJsonCallback.
        JSONObject json = new JSONObject();
        json.put("num_iid",num_iid);
        json.put("type_c",type_c);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.getShare")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * roomId and giftId go under roomid and giftid, with no underscore in either key. sendGift
     * uses gift_id for the same kind of value on its own route.
     */
    public static void createGiftOrder(String roomId, String giftId, BaseJsonCallback cb){
        JSONObject json = new JSONObject();
        json.put("roomid",roomId);
        json.put("giftid",giftId);
        // total is fixed at the string "1", so each call gives exactly one gift. Giving several
        // means calling this once per gift.
        json.put("total","1");
        // The reply reaches a BaseJsonCallback rather than the ProgressDialogCallback that
        // sendGift uses.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift.givGifts")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * pos is sent under "type_c" as a number, the same key the tbguests list calls use.
     */
    public static void loadKeywords(int pos,BaseJsonCallback cb){
        // getKeywords posts the same numeric type_c to the same tbguests.index.getKeyword route.
        // The two methods differ only in the callback type and in the device-number source.
        JSONObject json = new JSONObject();
        json.put("type_c",pos);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getKeyword")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(cb);
    }

    /**
     * All five fields go into one body. images is a single String and is passed through as it is,
     * so any joining of several images happens before this call.
     */
    public static void reportGroup(String reportId, String images, String reportType, String content, int type, ProgressDialogCallback progressDialogCallback){
        // reportId goes under reportid and reportType under report_type, and type is the only
        // number. For example, ("5", "a.png", "2", "spam", 1) posts reportid "5", images "a.png",
        // report_type "2", content "spam" and type 1.
        JSONObject json = new JSONObject();
        json.put("reportid",reportId);
        json.put("images",images);
        json.put("report_type",reportType);
        json.put("content",content);
        json.put("type",type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.report.reportGroup")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version",String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceNumber())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(progressDialogCallback);
    }

    /**
     * Each method posts one JSON body to a single endpoint and differs only in the r query value and
     * the body fields. The five headers are copied into every method, so a header change has to be
     * made in all of them.
     */

    //提交购物车
    public static void submitCart(List<String> list, ProgressDialogCallback callback) {
        // The r parameter picks the server action. The path and i=1 are the same in every method.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.submit";
        // JSONObject is a Map, so Gson writes it as a plain JSON object. Its default backing map
        // does not keep insertion order, so the server must not depend on key order.
        JSONObject jsonObject = new JSONObject();
        // The list goes out as a JSON array. For example, ["3","7"] gives {"ids":["3","7"]}, and
        // an empty list gives {"ids":[]}.
        jsonObject.put("ids", list);
        // The methods return nothing and results reach only the callback, so callers must not
        // expect the submission to be finished when this returns.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //短视频分类获取
    public static void getVideoCategories(StringCallback callback) {
        // This request has no parameters. The body is still sent as the empty object {} so that it
        // has the same content type as every other call.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.cate";
        // With no puts, Gson writes "{}". It does not write an empty string.
        JSONObject jsonObject = new JSONObject();
        // getVideoKey, getFinance and getBonusList post the same empty body to other routes. Here
        // the action is video.cate.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //评论列表
    public static void getComments(int id, int page, StringCallback callback) {
        // This shares the comment route with getReplyList, which adds .getReplyList to the same r
        // value.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment";
        JSONObject jsonObject = new JSONObject();
        // The id and page ints are written as JSON numbers, so a page of 2 goes out as 2 and not
        // "2".
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        // The reply is raw text at a StringCallback. The getComments overload that takes page,
        // goodId and level is a separate method on a gpslmalls route with a
        // ProgressDialogCallback.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //我的钱包
    public static void getFinance(StringCallback callback) {
        // The member.finance route takes no fields. Its sub-routes, such as blancelog, withdraw,
        // corders and pbbLog, are reached through their own methods.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance";
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //获取余额收支明细列表
    public static void getBalanceLog(int status, int page, StringCallback callback) {
        // The route name is spelled "blancelog" in the URL and must match the server exactly.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blancelog";
        // status and page are ints, so status 0 with page 1 posts {"status":0,"page":1}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //订单支付
    public static void payOrder(String payType, String orderSn, ProgressDialogCallback callback) {
        // Unlike the other calls, this one uses a "spell" route. The order number goes in the body
        // and not in the URL.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=spell.index.appOrderPay";
        // Both values are Strings, so pay_type goes out quoted, for example "2". rechargeGold and
        // getPaySignWithCredit send pay_type as a number.
        JSONObject jsonObject = new JSONObject();
        // Gson drops map entries whose value is null by default, so a null payType or orderSn
        // leaves that key out instead of sending null.
        jsonObject.put("pay_type", payType);
        jsonObject.put("ordersn", orderSn);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //关键字获取
    public static void getKeywords(int typeC, ProgressDialogCallback callback) {
        // This sends the same type_c key as getGoods2, but here it is an int, so the server
        // receives a number in this call and a string there.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getKeyword";
        JSONObject jsonObject = new JSONObject();
        // A typeC of 3 goes out as "type_c":3. In getGoods2 the same value passed as a String goes
        // out as "type_c":"3".
        jsonObject.put("type_c", typeC);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    //查询赠送列表
    public static void queryGift(String id, ProgressDialogCallback callback) {
        // The id is a String here, so it goes out as a JSON string even when it holds digits, for
        // example "id":"12".
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.querygift";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // goods.detail.querygift is a sub-route of goods.detail, the route the two-argument
        // getGoodsDetail posts to.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //添加淘宝收藏
    public static void addCollection(String num_iid, int isfavorite, ProgressDialogCallback callback) {
        // isfavorite is sent as the given int. This method does not limit its range.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.collection.add";
        JSONObject jsonObject = new JSONObject();
        // The num_iid value is passed through unchanged and goes out as a JSON string.
        jsonObject.put("num_iid", num_iid);
        // isfavorite is a number, so addCollection("123", 1, cb) posts
        // {"num_iid":"123","isfavorite":1}. The collection list is read back through
        // getCollectList.
        jsonObject.put("isfavorite", isfavorite);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //我的关注
    public static void getAttentionList(int page, StringCallback callback) {
        // Only page is sent. The user is identified by the Authorization header alone.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList";
        // This overload shares member.getMyAttentionList with the three-argument getAttentionList,
        // which also sends user_id and type and takes a BaseJsonCallback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //回复列表
    public static void getReplyList(int id, int page, StringCallback callback) {
        // This is the same r base as getComments, with .getReplyList added. The id and page fields
        // work the same way.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getReplyList";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    //添加直播
    public static void submitLiveRelease(String title, String cover, String goodsId, String deduct, String total, String enough, String day, ProgressDialogCallback callback) {
        // All seven fields are Strings, so numeric ones like deduct, total, enough and day go out
        // as JSON strings, for example "day":"7".
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.release.submit";
        JSONObject jsonObject = new JSONObject();
        // Null arguments are left out of the body, so a missing field reaches the server as absent
        // and not as null.
        jsonObject.put("title", title);
        jsonObject.put("cover", cover);
        // goodsId is written under the lower-case key goodsid. addVideo and getTbguestDetail use
        // the same spelling.
        jsonObject.put("goodsid", goodsId);
        jsonObject.put("deduct", deduct);
        jsonObject.put("total", total);
        jsonObject.put("enough", enough);
        // An empty string for day is kept as "day":"", while a null is dropped. A field cleared by
        // the caller can therefore reach the server either as empty or as absent.
        jsonObject.put("day", day);

        // The body is encoded as UTF-8, as the media type declares, so Chinese text in title is
        // sent intact.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //重置密码
    public static void resetPassword(String password, String newPassword, ProgressDialogCallback callback) {
        // The current and new password are both sent in the JSON body together with a fixed type.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.resetpassword";
        JSONObject jsonObject = new JSONObject();
        // type is the constant string "1" and not the number 1. This method has no way to send any
        // other value.
        jsonObject.put("type", "1");
        // Both passwords are sent exactly as given. No hashing and no comparison of the two happen
        // in this method.
        jsonObject.put("password", password);
        jsonObject.put("new_password", newPassword);

        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //奖励
    public static void giveReward(int id, int channel, StringCallback callback) {
        // id and channel are sent as JSON numbers. The reply comes to the plain StringCallback, which
        // has no progress dialog.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.giveAReward";
        // For example, id 4 with channel 2 gives {"id":4,"channel":2}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("channel", channel);

        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }




    //获取商品列表
    public static void getGoods2(int page, String price, String sale, String coupon, String keywords, String typeid,
                                 String type, String typeC, BaseJsonCallback callback) {
        // This is the only method that takes a BaseJsonCallback. Every filter except page is a
        // String.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getGoods";
        JSONObject jsonObject = new JSONObject();
        // page is the only int here, so a request for page 1 with price "asc" serializes as
        // "page":1 and "price":"asc".
        jsonObject.put("page", page);
        jsonObject.put("price", price);
        jsonObject.put("sale", sale);
        jsonObject.put("coupon", coupon);
        jsonObject.put("keywords", keywords);
        jsonObject.put("typeid", typeid);
        jsonObject.put("type", type);
        // Filters passed as null are left out of the body, so callers can send only the ones they
        // set.
        jsonObject.put("type_c", typeC);


        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    //获取OSS密钥地址
    public static void getOssKeyUrl(StringCallback callback) {
        // There are no body fields. Whatever this returns is only available through the callback.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getOssKeyUrl";
        // This has no fields. getVideoKey follows the same empty-body pattern on
        // video.getVideoKey.
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    //我的订单退款接口
    public static void refundOrder2(String id, ProgressDialogCallback callback) {
        // The single_refund route takes the order id as a String, so it goes out quoted, for
        // example "id":"88".
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);

        // refundOrder and refundGpsmallOrder send orderid instead of id. This route reads id.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", DeviceUtils.getModel()).
                addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    /**
     * 获取淘宝客商品详情
     */
    public static void getTbguestDetail(String goodsId, String tk_rate, String type_c, ProgressDialogCallback callback) {
        // goodsId goes under goodsid, and tk_rate and type_c stay strings. For example, ("9",
        // "0.2", "1") posts all three values quoted.
        JSONObject object = new JSONObject();
        object.put("goodsid", goodsId);
        object.put("tk_rate", tk_rate);
        object.put("type_c", type_c);
        // This group goes to another host again and reads devices-Number from
        // AppUtils.getDeviceId(). The header names match the rest of the class.
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 提现申请
     */
    public static void withdraw(String num, com.zhy.http.okhttp.callback.StringCallback callback) {
        // num is a String and goes out quoted. applyWithdraw posts a fuller set of account fields
        // to member.finance.blance.
        JSONObject object = new JSONObject();
        object.put("num", num);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdraw")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 登录
     */
    public static void login(String mobile, String pwd, ProgressDialogCallback callback) {
        // No Authorization header is added below, so this call does not need a stored token. pwd
        // is sent exactly as passed.
        JSONObject object = new JSONObject();
        object.put("mobile", mobile);
        object.put("pwd", pwd);
        // The version and device headers still travel with the login, so the server sees the same
        // device data here as on later calls.
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);

    }

    /**
     * 退款
     */
    public static void refundOrder(String orderId, ProgressDialogCallback callback) {
        // orderid, with no underscore, is sent to order.refund. refundGpsmallOrder sends the same
        // body to gpslmalls.order.refund.
        JSONObject object = new JSONObject();
        object.put("orderid", orderId);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);

    }

    /**
     * 删除本地信息
     */
    public static void deleteLocal(String id, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Only id is sent. The other deleteLocal overload also sends a numeric type to the same
        // route.
        JSONObject object = new JSONObject();
        object.put("id", id);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 获取本地信息详情
     */
    public static void getLocalInfo(String id, com.zhy.http.okhttp.callback.StringCallback callback) {
        // This sends one id string to local.getlocalinfo, for example {"id":"15"}.
        JSONObject object = new JSONObject();
        object.put("id", id);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.getlocalinfo")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 票走势统计
     */
    public static void getTicketTrend(com.zhy.http.okhttp.callback.StringCallback callback) {
        // As in getConversionTicketLog and conversionTicket, only Authorization and the content
        // type are set. No version or device headers reach member.finance.getTicketTrend.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.getTicketTrend")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 财务订单列表
     */
    public static void getFinanceOrders(int type, int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // type and page are numbers on the member.finance.corders route, for example
        // {"type":0,"page":1}.
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("page", page);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.corders")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 视频评论列表
     */
    public static void getVideoComments(String id, int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // id is a String here, while getComments and getReplyList take an int id. "7" goes out
        // quoted, where 7 would not be.
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("page", page);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * gpslmalls 订单退款
     */
    public static void refundGpsmallOrder(String orderId, ProgressDialogCallback callback) {
        // This posts the same orderid body as refundOrder, but to the gpslmalls.order.refund
        // route.
        JSONObject object = new JSONObject();
        object.put("orderid", orderId);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 转积分币
     */
    public static void goldConversion(String num, com.zhy.http.okhttp.callback.StringCallback callback) {
        // num goes out as a string under num, for example {"num":"20"}.
        JSONObject object = new JSONObject();
        object.put("num", num);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.conversion")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 积分币明细
     */
    public static void getGoldDetail(int type, int page, ProgressDialogCallback callback) {
        // type and page are numbers on member.gold.gbDetail. loadGold sends type as a string
        // instead.
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("page", page);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.gbDetail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 商品支付信息
     */
    public static void getGoodsPay(String id, ProgressDialogCallback callback) {
        // This sends one id string to goods.detail.pay. The ProgressDialogCallback receives the
        // reply.
        JSONObject object = new JSONObject();
        object.put("id", id);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.pay")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }


    /**
     * 商品列表
     */
    public static void getGoodsList(int page, String acate, BaseJsonCallback callback) {
        // acate is sent under its own name next to the numeric page. getGoodsByCategory uses the
        // key cate on the same goods.get_list route.
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("acate", acate);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 我的团队
     */
    public static void getMyTeam(String level, int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // The level argument is stored under the key id, not level. For example, getMyTeam("2", 1,
        // cb) posts {"id":"2","page":1}.
        JSONObject object = new JSONObject();
        object.put("id", level);
        object.put("page", page);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.myTeam")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 获取本地分类列表
     */
    public static void getLocalCategories(com.zhy.http.okhttp.callback.StringCallback callback) {
        // This posts an empty body to local.cate. The reply is raw text at a StringCallback.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.cate")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 获取银行列表
     */
    public static void getBankList(com.zhy.http.okhttp.callback.StringCallback callback){
        // This posts an empty body to member.bank, the same pattern as getLocalCategories.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.bank")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);
    }

    /**
     * 兑换券
     */
    public static void exchangeTicket(String mobile, String num, int type, com.zhy.http.okhttp.callback.StringCallback callback) {
        // This posts to member.gold.tciket like claimGoldTicket, but adds a numeric type. It sets
        // only Authorization and the content type, without the version or device headers.
        JSONObject object = new JSONObject();
        object.put("mobile", mobile);
        object.put("num", num);
        object.put("type", type);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.tciket")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);

    }

    /**
     * 获取物流信息
     */
    public static void getExpress(String order_id, String send_type, ProgressDialogCallback callback) {
        // order_id and send_type are both strings. getOrderExpress sends only order_id to a
        // gpslmalls route.
        JSONObject object = new JSONObject();
        object.put("order_id", order_id);
        object.put("send_type", send_type);
        OkHttpUtils.postString()
                .url("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.express")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(object))
                .build()
                .execute(callback);

    }


    /**
     * Static request builders for the shop API. Each method puts its fields into a fastjson
     * JSONObject, serializes that map with Gson, and POSTs it as a UTF-8 JSON string to one route,
     * picked by the r query parameter. Every request carries the same version and device headers. Each
     * call is handed to OkHttpUtils with the given callback, and the method returns as soon as the
     * call is handed off. Results reach the caller only through that callback.
     */

    /**
     * 手机验证注册
     * @param mobile
     * @param password
     * @param code
     * @param referrer
     * @param callback
     */
    public static void register(String mobile,String password,String code,String referrer,ProgressDialogCallback callback) {
        // Registration is one of only two calls here that send no Authorization header; the
        // request carries the mobile, password, SMS code and referrer plus the device headers.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("password", password);
        jsonObject.put("code", code);
        // A null referrer is dropped from the body, while an empty one is sent as "".
        jsonObject.put("referrer", referrer);
        // The version header is built with String.valueOf, so whatever com.blankj.utilcode.util.AppUtils.getAppVersionCode() returns is sent as
        // its text form. The three device headers are read again on every call and are not cached
        // in this class.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.register")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 获取会员信息
     * @param user_id
     * @param callback
     */
    public static void getMemberInfo(String user_id,BaseJsonCallback callback) {
        // The token is fetched from AppContext while the request is being built, so the value
        // current at that moment is sent. A later login or logout does not affect a request that
        // is already built.
        JSONObject jsonObject= new JSONObject();
        // user_id is a string. The no-argument getMemberInfo posts {} to the member route instead.
        jsonObject.put("user_id", user_id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMemberInfo")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 删除订单
     * @param orderid
     * @param callback
     */
    public static void deleteOrder(String orderid,ProgressDialogCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // orderid is stored under the key id.
        jsonObject.put("id", orderid);
        // The flag is put as the string "1", so the body holds "userdeleted":"1" rather than a
        // JSON number. Passing an int here would change the JSON type the server receives.
        jsonObject.put("userdeleted", "1");
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.delete")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 获取配置
     * @param callback
     */
    public static void getConfig(BaseJsonCallback callback) {
        // Nothing is put into the object, so the body is the empty JSON object {}. Only the route
        // and the headers tell the server what is wanted.
        JSONObject jsonObject= new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getConfig")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 我的收藏
     * @param page
     * @param callback
     */
    public static void getCollectList(int page,ProgressDialogCallback callback) {
        // The page is an int, so it is written as a JSON number, e.g. page 2 gives {"page":2}.
        // Callers pass it through unchanged; nothing here checks or clamps it.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.collection")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 点赞列表
     * @param page 当前页
     * @param callback
     */
    public static void getMyLikes(int page,com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // For example, page 1 posts {"page":1} to local.comment.getPraiseList.
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getPraiseList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 获取分享信息
     * @param num_iid
     * @param type_c
     * @param img
     * @param callback
     */
    public static void getShare(String num_iid,int type_c,String img,ProgressDialogCallback callback) {
        // type_c is put as a number, while num_iid and img stay strings. A null img is left out of
        // the Gson output rather than sent as null, because Gson drops null map values by default.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("num_iid", num_iid);
        jsonObject.put("type_c", type_c);
        jsonObject.put("img", img);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.getShare")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 首页分类
     * @param callback
     */
    public static void getHomeCategories(BaseJsonCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // Both values are fixed strings, so every call sends exactly {"id":"0","isNewClass":"1"}.
        // The home category request takes no input from the caller.
        jsonObject.put("id", "0");
        jsonObject.put("isNewClass", "1");
        // getHomeCategory sends the same two keys with a caller-chosen id. This call matches
        // getHomeCategory("0", cb) in body, but it posts to a different host.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * warmLocal 请求
     * @param bonusId 作为 id 提交
     * @param warmId  作为 bonusid 提交
     * @param callback
     */
    public static void warmLocal(int bonusId,int warmId, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Note the crossed keys: bonusId is sent as "id" and warmId as "bonusid". For example,
        // warmLocal(5, 9, cb) sends {"id":5,"bonusid":9}.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", bonusId);
        jsonObject.put("bonusid",warmId);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.warmLocal")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 中奖奖励列表
     * @param id 记录id
     * @param page  page
     * @param callback
     */
    public static void getWinBonusList(String id,int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // id stays a string while page is a number, so the body looks like {"id":"3","page":1}.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getWinBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 奖励详情
     * @param id 记录id
     * @param callback
     */
    public static void getBonusWin(String id,com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // This sends id as a string to bonusapp.getBonusWin.
        jsonObject.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusWin")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 奖励列表
     * @param callback
     */
    public static void getBonusList(com.zhy.http.okhttp.callback.StringCallback callback) {
        // bonusapp.getBonusList receives {}.
        JSONObject jsonObject= new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 奖励记录列表
     * @param type 记录类型
     * @param page 当前页数
     * @param callback
     */
    public static void getBonusRecordList(int type,int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // type and page are both ints and are written as JSON numbers. The meaning of each type
        // value is decided on the server side.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusRecordList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 发送验证码
     * @param mobile
     * @param action
     * @param callback
     */
    public static void getSmsCode(String mobile,String action,ProgressDialogCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // mobile and action are both strings posted as given. action is not checked against any
        // fixed set here.
        jsonObject.put("mobile", mobile);
        jsonObject.put("action", action);
        // Like register, this request sends no Authorization header, so it does not depend on a
        // stored token.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.getsmscode")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 商品详情
     * @param id
     * @param roomid
     * @param callback
     */
    public static void getGoodsDetail(String id, String roomid,ProgressDialogCallback callback) {
        // id and roomid are both sent as strings. Whatever the caller passes reaches the server
        // with no validation in this method.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("roomid", roomid);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 调用 payCoupon，第二个参数固定为 -1
     * @param id
     * @param callback
     */
    public static void getShareDefault(String id,ProgressDialogCallback callback) {
        // Delegates with a fixed second argument of -1. The callback is passed on unchanged.
        payCoupon(id, -1, callback);
    }
    /**
     * Fetches the mall index. It posts an empty JSON object to the gpslmalls route with the token
     * and the usual device headers.
     */
    public static void getMallIndex(BaseJsonCallback baseJsonCallback) {
        JSONObject jsonObject= new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(baseJsonCallback);
    }
    /**
     * 取消退款
     * @param refundid
     * @param orderid
     * @param callback
     */
    public static void cancelRefund2(String refundid,String orderid,ProgressDialogCallback callback) {
        // Cancels a refund. Both the refund id and the order id go in the body as strings.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("refundid", refundid);
        // cancelRefund posts the same two keys to order.refund.cancel. This one targets
        // gpslmalls.order.refund.cancel.
        jsonObject.put("orderid", orderid);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * Posts num as a string, for example "10" is sent as {"num":"10"} rather than as a number. The
     * conversion result is delivered only through the callback.
     */
    public static void convertTicketToPbb(String num,com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("num", num);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.ticketConversionPbb")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    // Request helpers for the shop's cart, order, refund, address and member endpoints,
    // each building a JSON POST and sending it.

    /**
     * 忘记密码
     *
     * @param mobile    手机号
     * @param code      验证码
     * @param password  密码
     * @param callback
     */
    public static void forgetPassword(String mobile, String code, String password, ProgressDialogCallback
            callback) {
        // This is the only request in the class sent without an Authorization header, so it works
        // before any token exists. The version and device headers are still attached.
        JSONObject params = new JSONObject();
        // mobile, code and password are all strings, so a numeric code such as 123456 must be
        // passed as "123456" and goes out quoted.
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        // Every method repeats this same chain, and the token is read from AppContext at call time, so a
        // new login affects the next call.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.forget")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 退款确认收货
     *
     * @param refundid 退款ID
     * @param orderid  订单ID
     * @param callback
     */
    public static void receiveRefund(String refundid, String orderid, ProgressDialogCallback
            callback) {
        // Both refundid and orderid are sent as strings, under their own keys.
        JSONObject params = new JSONObject();
        params.put("refundid", refundid);
        params.put("orderid", orderid);
        // This posts to gpslmalls.order.refund.receive, with the same two keys that cancelRefund2
        // uses.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.receive")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 订单分类列表
     *
     * @param page     页码
     * @param status   状态
     * @param lv_type
     * @param callback
     */
    public static void getOrderCategory(int page, String status, int lv_type, BaseJsonCallback
            callback) {
        // page and lv_type are sent as JSON numbers and status as a string. For example, page 1,
        // status "2", lv_type 0 gives "page":1, "status":"2", "lv_type":0.
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("status", status);
        params.put("lv_type", lv_type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_category")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 编辑购物车
     *
     * @param id        购物车条目ID
     * @param total     数量
     * @param option_id 商品规格ID
     * @param callback
     */
    public static void updateCartItem(String id, String total, String option_id, BaseJsonCallback
            callback) {
        // All three values are Strings, so total goes out as a JSON string such as "2", not as a
        // number.
        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("total", total);
        // option_id keeps its underscore. updateCart sends only id and total to
        // gpslmalls.cart.update.
        params.put("option_id", option_id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.update")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 获取推荐商品
     *
     * @param page     页码
     * @param callback
     */
    public static void getRecommendedGoods(int page, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page", page);
        // isrecommand is always 1 here. For example, page 2 gives a body holding "page":2 and
        // "isrecommand":1.
        params.put("isrecommand", 1);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * 取消单品退款申请
     *
     * @param id
     * @param callback
     */
    public static void cancelSingleRefund(String id, ProgressDialogCallback callback) {
        // This goes to order.single_refund.cancel, not the order.op.cancel route that cancelOrder
        // uses, though both send a single "id" key.
        JSONObject params = new JSONObject();
        params.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 从购物车移除商品
     *
     * @param ids
     * @param callback
     */
    public static void removeCartItems(List<String> ids, ProgressDialogCallback callback) {
        JSONObject params = new JSONObject();
        // Gson writes the list as a JSON array. For example, ids ["3","7"] gives
        // {"ids":["3","7"]}, and an empty list still sends "ids":[].
        params.put("ids", ids);
        // removeFromCart sends the same ids array to gpslmalls.cart.remove. This one uses
        // member.cart.remove.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.remove")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 按分类获取商品
     *
     * @param page     页码
     * @param cate     分类ID
     * @param callback
     */
    public static void getGoodsByCategory(int page, String cate, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("cate", cate);
        params.put("page", page);
        // This uses the same goods.get_list route as getRecommendedGoods. The two differ only in
        // the body: this one sends cate and page, with no isrecommand key.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 获取海报
     *
     * @param callback
     */
    public static void getPoster(ProgressDialogCallback callback) {
        // With no keys added, the body is the JSON object {} rather than an empty string. The
        // endpoint is chosen by the r query parameter alone.
        JSONObject params = new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.poster")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 购物车列表
     *
     * @param callback
     */
    public static void getCartList(ProgressDialogCallback callback) {
        // As in getPoster, the body is an empty object, sent as {}.
        JSONObject params = new JSONObject();
        // getCartList2 posts the same empty body to gpslmalls.cart.get_list.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 取消订单
     *
     * @param id       订单ID
     * @param callback
     */
    public static void cancelOrder(String id, ProgressDialogCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 地址列表
     *
     * @param page     页码
     * @param callback
     */
    public static void getAddressList2(int page, BaseJsonCallback callback) {
        // page is the only key in the body, sent as a number.
        JSONObject params = new JSONObject();
        params.put("page", page);
        // getAddressList sends page with a fixed page_size of 10 to member.address. This one sends
        // page alone to gpslmalls.address.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 关注列表
     *
     * @param page     页码
     * @param user_id  用户ID
     * @param type
     * @param callback
     */
    public static void getAttentionList(int page, String user_id, int type, BaseJsonCallback
            callback) {
        // user_id is sent as a string, while page and type are sent as numbers.
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("user_id", user_id);
        params.put("type", type);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    /**
     * 单品退款申请提交
     *
     * @param rtype
     * @param reason  理由
     * @param content 描述
     * @param price   退款金额
     * @param images  不随请求发送
     * @param id
     * @param callback
     */
    public static void submitSingleRefund(int rtype, String reason, String content, String price, String images, String id, ProgressDialogCallback callback) {
        // The body holds exactly these five keys. rtype is sent as a number and price as a string,
        // for example "rtype":1 and "price":"9.90".
        JSONObject params = new JSONObject();
        params.put("rtype", rtype);
        params.put("reason", reason);
        params.put("content", content);
        params.put("price", price);
        params.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * 获取订单列表
     *
     * @param page
     * @param status
     * @param callback
     */
    public static void getMallOrderList(int page, String status, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        // status is a String, so status "1" goes out quoted next to the numeric page.
        params.put("page", page);
        params.put("status", status);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * 金券请求
     *
     * @param num
     * @param mobile
     * @param callback
     */
    public static void claimGoldTicket(String num, String mobile, com.zhy.http.okhttp.callback.StringCallback callback) {
        // The callback type here is com.zhy.http.okhttp.callback.StringCallback, not ProgressDialogCallback or
        // BaseJsonCallback, so any callback of that type can be passed.
        JSONObject params = new JSONObject();
        params.put("num", num);
        params.put("mobile", mobile);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.tciket")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * 提交退款物流
     *
     * @param refundid
     * @param expresscom
     * @param expresssn
     * @param express
     * @param callback
     */
    public static void sendRefundExpress(String refundid, String expresscom, String
            expresssn, String express, ProgressDialogCallback callback) {
        // This is keyed by refundid on the gpslmalls refund route. sendSingleRefundExpress sends
        // the same three express fields keyed by id on the single_refund route instead.
        JSONObject params = new JSONObject();
        params.put("refundid", refundid);
        params.put("expresscom", expresscom);
        params.put("expresssn", expresssn);
        params.put("express", express);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.express")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * 单品退货物流提交
     *
     * @param express
     * @param expresscom
     * @param expresssn
     * @param id
     * @param callback
     */
    public static void sendSingleRefundExpress(String express, String expresscom, String
            expresssn, String id, ProgressDialogCallback callback) {
        JSONObject params = new JSONObject();
        params.put("express", express);
        params.put("expresscom", expresscom);
        params.put("expresssn", expresssn);
        // id is the single-item refund key on order.single_refund.express.
        params.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.express")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * Every method follows one pattern: collect the fields into a fastjson JSONObject, turn it into
     * text with Gson, and pass that text to the shared chain along with the route, the same five
     * header values and the "application/json; charset=utf-8" type. The route is picked only by the r
     * query parameter. The token and device values are read anew on each call, so a token change
     * applies from the next request.
     */


    /**
     * 充值
     *
     * @param num
     * @param payType
     * @param callback
     */
    public static void rechargeGold(String num, int payType, StringCallback callback) {
        // num is sent as a JSON string, not a number, exactly as the caller formats it.
        JSONObject json = new JSONObject();
        json.put("num", num);
        // pay_type is the int payType, so rechargeGold("100", 1, cb) posts
        // {"num":"100","pay_type":1}.
        json.put("pay_type", payType);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.recharge")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 获取购物车列表
     *
     * @param callback
     */
    public static void getCartList2(ProgressDialogCallback callback) {
        // The body is empty but still sent. Gson writes a Map with no entries as "{}".
        JSONObject json = new JSONObject();
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }


    /**
     * 提现
     *
     * @param applytype
     * @param money
     * @param realname
     * @param card_number
     * @param alipay
     * @param alipay1
     * @param bankname
     * @param bankcard
     * @param bankcard1
     * @param callback
     */
    public static void applyWithdraw(int applytype, String money,
                                     String realname, String card_number,
                                     String alipay, String alipay1,
                                     String bankname, String bankcard,
                                     String bankcard1, StringCallback callback) {
        // All nine fields go out whatever applytype is. Gson's default settings leave out keys
        // whose value is null, so an unused null field is absent rather than sent as null.
        JSONObject json = new JSONObject();
        json.put("applytype", applytype);
        json.put("money", money);
        json.put("realname", realname);
        json.put("card_number", card_number);
        // Key order here does not matter. fastjson's default JSONObject keeps entries in a hash
        // map, so the output order is not the put order.
        json.put("alipay1", alipay1);
        json.put("alipay", alipay);
        json.put("bankname", bankname);
        json.put("bankcard", bankcard);
        json.put("bankcard1", bankcard1);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blance")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 添加购物车
     *
     * @param goodId
     * @param quantity
     * @param callback
     */
    public static void addToCart(String goodId, int quantity
            , ProgressDialogCallback callback) {
        // The server expects the keys "id" and "total", not the parameter names.
        JSONObject json = new JSONObject();
        json.put("id", goodId);
        // quantity is an int, so total goes out as a number such as 2. The four-argument addToCart
        // also sends total as a number and adds option_id and gift_id.
        json.put("total", quantity);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.add")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 设置关注
     *
     * @param is_switch
     * @param user_id
     * @param callback
     */
    public static void setAttention(int is_switch,
                                    String user_id,
                                    BaseJsonCallback callback) {
        JSONObject json = new JSONObject();
        // The value sent is the opposite of the argument. 0 sends "1", and any other value,
        // including 2 or -1, sends "0". It is sent as a string, not an int.
        if (is_switch == 0) {
            json.put("is_switch", "1");
        } else {
            json.put("is_switch", "0");
        }
        json.put("user_id", user_id);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }


    /**
     * 从购物车中删除
     *
     * @param ids
     * @param callback
     */
    public static void removeFromCart(List<String> ids
            , ProgressDialogCallback callback) {
        JSONObject json = new JSONObject();
        // The list becomes a JSON array. An empty list sends "ids":[], and a null list drops the
        // key.
        json.put("ids", ids);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.remove")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 添加点赞
     *
     * @param type
     * @param id
     * @param isSwitch
     * @param callback
     */
    public static void addPraise(int type, String id, int isSwitch, StringCallback callback) {
        JSONObject json = new JSONObject();
        // Note the key spelling "IsSwitch" with capitals. The server matches keys exactly, so it
        // must not be aligned with "is_switch" in setAttention.
        json.put("type", type);
        json.put("id", id);
        json.put("IsSwitch", isSwitch);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addpraise")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);

    }
    /**
     * 获取优惠券号
     *
     * @param dispatchPrice
     * @param callback
     */
    public static void getCoupon(String dispatchPrice
            ,BaseJsonCallback callback) {
        JSONObject json = new JSONObject();
        // The argument is sent under the key "money", not "dispatchPrice".
        json.put("money", dispatchPrice);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.getCoupon")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }
    /**
     * 获取评论列表
     *
     * @param page
     * @param goodId
     * @param level
     * @param callback
     */
    public static void getComments(int page, String goodId, String level
            , ProgressDialogCallback callback) {
        JSONObject json = new JSONObject();
        // page is an int, while id and level are strings passed through unchanged.
        json.put("id", goodId);
        json.put("level", level);
        json.put("page", page);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail.getComment")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 添加评论
     *
     * @param type
     * @param id
     * @param content
     * @param commentid
     * @param replyid
     * @param callback
     */
    public static void sendComment(int type, String id, String content, int commentid, int replyid, StringCallback callback) {
        // commentid and replyid are always sent as ints. Passing 0 still includes both keys,
        // unlike a null String elsewhere.
        JSONObject json = new JSONObject();
        json.put("type", type);
        // id is a String here. addComment sends the same five keys with an int id to
        // local.comment.addcomment.
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentid);
        json.put("replyid", replyid);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addcomment")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 获取视频列表
     *
     * @param page
     * @param cateId
     * @param lat
     * @param lng
     * @param attention
     * @param callback
     */
    public static void getVideoList(int page, int cateId, String lat, String lng,int attention , BaseJsonCallback callback) {
        JSONObject json = new JSONObject();
        // type is always 2. Callers can only choose cateid, page, location and attention.
        json.put("type", 2);
        json.put("cateid", cateId);
        json.put("page", page);
        // lat and lng are strings passed through as given. A null value drops its key from the
        // body.
        json.put("lng", lng);
        json.put("lat", lat);
        json.put("attention", attention);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 添加视频
     *
     * @param cate_id
     * @param content
     * @param goodsid
     * @param bonus_id
     * @param video_id
     * @param video_url
     * @param video_cover_url
     * @param longitude
     * @param latitude
     * @param callback
     */
    public static void addVideo(String cate_id, String content, String goodsid, String bonus_id, String video_id
            , String video_url, String video_cover_url, String longitude, String latitude
            , StringCallback callback) {
        // Every field is a String, so numeric ids and coordinates reach the server as JSON
        // strings.
        JSONObject json = new JSONObject();
        json.put("cate_id", cate_id);
        json.put("content", content);
        json.put("goodsid", goodsid);
        json.put("bonus_id", bonus_id);
        json.put("video_id", video_id);
        json.put("video_url", video_url);
        json.put("video_cover_url", video_cover_url);
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.addVideo")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 更新用户
     *
     * @param nickname
     * @param gender
     * @param avatar
     * @param birthyear
     * @param signature
     * @param province
     * @param city
     * @param area
     * @param callback
     */
    public static void updateMember(String nickname, String gender, String avatar, String birthyear, String signature
            , String province, String city, String area, StringCallback callback) {
        // All eight profile fields are sent each time. A null value is left out of the body
        // instead of being sent as null.
        JSONObject json = new JSONObject();
        json.put("nickname", nickname);
        json.put("gender", gender);
        json.put("avatar", avatar);
        json.put("birthyear", birthyear);
        json.put("signature", signature);
        json.put("province", province);
        json.put("city", city);
        json.put("area", area);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.updateMember")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * 获取用户信息
     *
     * @param callback
     */
    public static void getMemberInfo(BaseJsonCallback callback) {
        // The body is "{}". The member is identified only by the Authorization value.
        JSONObject json = new JSONObject();
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * @param payMoney
     * @param payType
     * @param amount
     * @param description
     * @param callback
     */
    public static void payBonus(String payMoney, int payType, String amount, String description, StringCallback callback) {
        // pay_money and amount are separate keys. Both are strings, while pay_type is an int.
        JSONObject json = new JSONObject();
        json.put("pay_money", payMoney);
        json.put("pay_type", payType);
        json.put("amount", amount);
        json.put("description", description);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }


    /**
     * 获取支付签名
     *
     * @param id
     * @param lv_type
     * @param pay_type
     * @param callback
     */
    public static void getPaySign(String id, int lv_type, int pay_type, ProgressDialogCallback callback) {
        // credit1 is passed as an empty string rather than null, so the key is still present in
        // the body. A null would be dropped during serialization.
        getPaySignWithCredit(id, lv_type, pay_type, "", callback);
    }


    /**
     * 获取支付签名
     *
     * @param id
     * @param lv_type
     * @param pay_type
     * @param credit1
     * @param callback
     */
    public static void getPaySignWithCredit(String id, int lv_type, int pay_type, String credit1, ProgressDialogCallback callback) {
        // Four keys always go out. id and credit1 are strings, and lv_type and pay_type are ints.
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("lv_type", lv_type);
        json.put("pay_type", pay_type);
        json.put("credit1", credit1);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * This sends page as a number to local.comment.getMyCommentReply. This group posts to yet
     * another host.
     */
    public static void getMyComments(int page,StringCallback callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getMyCommentReply")
        .addHeader("Authorization", AppContext.getInstance().getToken())
        .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
        .addHeader("devices-Number", AppUtils.getDeviceId())
        .addHeader("devices-Name", DeviceUtils.getModel())
        .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(params))
        .build().execute(callback);
    }

    /**
     * This uses the same IsSwitch capitalisation as the String-id addPraise, but here id is a
     * number and the route is local.comment.addpraise. For example, addPraise(1, 7, 1, cb) posts
     * {"type":1,"id":7,"IsSwitch":1}.
     */
    public static void addPraise(int type, int id, int issw,StringCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("id",id);
        params.put("IsSwitch",issw);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addpraise")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * For example, addComment(1, 7, "hi", 0, 0, cb) posts type 1, id 7, content "hi", commentid 0
     * and replyid 0, with every id as a number.
     */
    public static void addComment(int type,int id,String content,int commentId,int replyId,StringCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("id",id);
        params.put("content",content);
        params.put("commentid",commentId);
        params.put("replyid",replyId);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addcomment")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * newMobilem goes under new_mobile. Unlike the login and register calls, this one sends the
     * Authorization token.
     */
    public static void changeMobile(String newMobilem,String code,String password,final ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("new_mobile",newMobilem);
        params.put("code",code);
        params.put("password",password);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.changemobile")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * This overload fixes login_type to the string "1". headimg is sent under avatar and
     * passwordmd5 under token. No Authorization header is set, and the reply goes to a
     * NetCallback.
     */
    public static void login(String openid, String nickname, String headimg,
                             String unionid, String passwordmd5,final NetCallback callback){
        JSONObject params = new JSONObject();
        params.put("login_type","1");
        params.put("openid",openid);
        params.put("nickname",nickname);
        params.put("avatar",headimg);
        params.put("unionid",unionid);
        params.put("token",passwordmd5);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    // 参数：mobile=手机号, code=验证码, openid=微信openid, referrer=推荐人, pwd=登录密码
    public static void oauthLogin(String mobile, String code, String openid,
                             String token, String referrer,String pwd,final ProgressDialogCallback callback){
        // login_type is again the string "1". token, referrer and pwd travel with mobile and code,
        // and no Authorization header is added.
        JSONObject params = new JSONObject();
        params.put("login_type","1");
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("openid",openid);
        params.put("token",token);
        params.put("referrer",referrer);
        params.put("pwd",pwd);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.oauthlogin")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * The id argument is sent under openid, with type as a number and unionId under unionid.
     */
    public static void bindWx(int type, String id,String unionId,final BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("openid",id);
        params.put("unionid",unionId);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindwx")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * cateid and userid are strings, and type and page are numbers. getLocalList(0, "3", "", 1,
     * cb) posts cateid "3" and userid "", because empty strings are kept.
     */
    public static void getLocalList(int type,String cateid,String userid,int page,StringCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("cateid",cateid);
        params.put("userid",userid);
        params.put("page",page);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * spec is itself a JSONObject, and Gson writes it as an object nested in the body; a null spec
     * is dropped. des is sent under content, imgIds under images and bonusId under bonusid.
     */
    public static void addLocal(String des, String imgIds, String goodsid, String cateid,
                                JSONObject spec, String longitude, String latitude,String bonusId,
                                StringCallback callback){
        JSONObject params = new JSONObject();
        params.put("content",des);
        params.put("images",imgIds);
        params.put("goodsid",goodsid);
        params.put("cateid",cateid);
        params.put("spec",spec);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("bonusid",bonusId);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.addlocal")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }



    /**
     * id comes from the caller, and isNewClass is fixed to the string "1".
     */
    public static void getHomeCategory(String id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("isNewClass","1");
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * The cate parameter is sent under the key keywords, not cate. order and by are strings passed
     * through unchanged. getGoodsByCategory is the method that sends a cate key to goods.get_list.
     */
    public static void getGoodsList(int page,String cate,String order,String by,BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        params.put("keywords",cate);
        params.put("order",order);
        params.put("by",by);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    public static void getAddressList(int page,BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        // page_size is the constant number 10. Callers cannot change it through this method.
        params.put("page_size",10);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * Compare deleteAddress2, which posts the same id body to gpslmalls.address.delete.
     */
    public static void deleteAddress(String id,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);

        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.delete")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    public static void submitAddress(String realname, String mobile, String province,
                                     String city, String area, String address, String is_default,
                                     String id,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        // All seven address fields are strings, so is_default goes out quoted, for example "1".
        params.put("realname",realname);
        params.put("mobile",mobile);
        params.put("province",province);
        params.put("city",city);
        params.put("area",area);
        params.put("address",address);
        params.put("is_default",is_default);
        // an empty id submits a new address, otherwise the existing one is updated
        if (!TextUtils.isEmpty(id)){
            params.put("id",id);
        }

        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * typeId goes under type_id, and lvType goes under lv_type as a number.
     */
    public static void getOrderDetail(String id,String typeId,int lvType,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("type_id",typeId);
        params.put("lv_type",lvType);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * This is the NetCallback overload on order.op.finish. The ProgressDialogCallback overload
     * uses the gpslmalls order route.
     */
    public static void finishOrder(String id,NetCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.finish")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }

    /**
     * rtype is a number and price a string, and orderId goes under orderid to order.refund.submit.
     * The submitRefund overload that takes orderid first posts to gpslmalls.order.refund.submit.
     */
    public static void submitRefund(int rType, String reason, String content,
                                    String price, String imgIds, String orderId,
                                    ProgressDialogCallback<String> callback){
        JSONObject params = new JSONObject();
        params.put("rtype",rType);
        params.put("reason",reason);
        params.put("content",content);
        params.put("price",price);
        params.put("orderid",orderId);
        OkHttpUtils.postString().url("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build().execute(callback);
    }


    // Static methods that post JSON bodies to the shop endpoints, each with the shared authorization
    // and device headers.


    /**
     * 取消退款
     */
    public static void cancelRefund(String refundid, String orderid, ProgressDialogCallback callback) {
        // This posts the same refundid and orderid keys as cancelRefund2, but to
        // order.refund.cancel.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("refundid", refundid);
        jsonObject.put("orderid", orderid);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 提交退款物流信息
     * refundid	true	退款申请ID
     * express	true	物流号
     * expresscom	true	物流公司
     * expresssn	true	物流单号
     */
    public static void submitRefundExpress(String express, String expresscom, String expresssn, String refundid, ProgressDialogCallback callback) {
        // These are the same four keys as sendRefundExpress, but posted to order.refund.express
        // instead of the gpslmalls route.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("express", express);
        jsonObject.put("expresscom", expresscom);
        jsonObject.put("expresssn", expresssn);
        jsonObject.put("refundid", refundid);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.express")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 添加购物车
     */
    public static void addToCart(String goodsId, String optionId, String giftId, int total, ProgressDialogCallback callback) {
        // goodsId, optionId and giftId go under id, option_id and gift_id, and total is the int
        // count. For example, ("5", "0", "", 2) posts id "5", option_id "0", gift_id "" and total
        // 2.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", goodsId);
        jsonObject.put("option_id", optionId);
        jsonObject.put("gift_id", giftId);
        jsonObject.put("total", total);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.add")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 商品评论列表
     *
     * @param page  请求页码
     * @param id    商品ID
     * @param level 请求评论数据
     */
    public static void getCommentList(int page, String id, String level, ProgressDialogCallback callback) {
        // page is a number, while id and level stay strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("level", level);
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.get_comment_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 创建订单
     */
    public static void createOrder(GoodsBean goods, ProgressDialogCallback callback) {
        // The body takes one of two shapes. With a GoodsBean it carries that item's fields and
        // fromcart 0. With null it is just {"fromcart":1}.
        JSONObject jsonObject = new JSONObject();
        if (goods != null) {
            // Bean fields are written with their runtime types, so a null field is dropped by Gson
            // rather than sent.
            jsonObject.put("id", goods.id);
            jsonObject.put("roomid", goods.roomid);
            jsonObject.put("giftid", goods.gift_id);
            jsonObject.put("optionid", goods.option_id);
            jsonObject.put("total", goods.buynumber);
            jsonObject.put("fromcart", 0);
        } else {
            // With a null bean, nothing is sent except this flag.
            jsonObject.put("fromcart", 1);
        }
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 提交订单
     *
     * @param realPrice        订单实际支付价格
     * @param goodsBean        订单详情
     * @param goods            订单中的商品列表信息
     * @param fromCart         是否是从购物车提交的(0/1)
     * @param couponId        需要使用的优惠券ID
     * @param deduct            是否使用积分抵扣
     * @param deduct2          积分可抵扣的金额
     * @param addressId        使用的收货地址ID
     * @param remark          订单备注
     * @param contype          类型
     * @param carrier_realname 姓名
     * @param carrier_mobile   手机号
     */
    public static void submitOrder(String realPrice, GoodsBean goodsBean, List goods, String fromCart, String couponId, int deduct,
                                   String deduct2, String addressId, String remark, int contype, String carrier_realname,
                                   String carrier_mobile, ProgressDialogCallback callback) {
        // fromCart is a String here, while createOrder sends fromcart as a number.
        JSONObject jsonObject = new JSONObject();
        // giftid and, further down, roomid are the only values taken from goodsBean. Both are
        // skipped when it is null.
        if (goodsBean != null) {
            jsonObject.put("giftid", goodsBean.gift_id);
        }
        jsonObject.put("fromcart", fromCart);
        jsonObject.put("real_price", realPrice);
        // goods is a raw List, so Gson writes each element by its runtime type. A list of beans
        // becomes an array of objects.
        jsonObject.put("goods", goods);
        jsonObject.put("couponid", couponId);
        // deduct is an int, while deduct2 and real_price are strings.
        jsonObject.put("deduct", deduct);
        jsonObject.put("deduct2", deduct2);
        jsonObject.put("addressid", addressId);
        jsonObject.put("remark", remark);//订单备注
        jsonObject.put("contype", contype);
        jsonObject.put("carrier_realname", carrier_realname);
        jsonObject.put("carrier_mobile", carrier_mobile);
        // This is the second null check on goodsBean. roomid is added only when a bean was passed.
        if (goodsBean != null)
            jsonObject.put("roomid", goodsBean.roomid);//直播间ID
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 查询可用优惠券
     *
     * @param goods 订单中的商品列表信息
     */
    public static void queryCoupon(Object goods, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        // type and money are fixed at 0 as numbers, so only goods changes from call to call.
        jsonObject.put("type", 0);
        jsonObject.put("money", 0);
        // goods is declared as Object, so Gson serializes whatever runtime value is passed. A List
        // becomes an array, a Map an object and a String a quoted string.
        jsonObject.put("goods", goods);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.util.query")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 优惠券支付
     *
     * @param id        优惠券ID
     * @param pay_type 支付类型，为 -1 时不传
     */
    public static void payCoupon(String id, int pay_type, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // -1 means no pay type. payCoupon("3", -1, cb) posts {"id":"3"}, while payCoupon("3", 2,
        // cb) adds "pay_type":2. getShareDefault depends on this.
        if (pay_type != -1)
            jsonObject.put("pay_type", pay_type);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 获取商品列表
     *
     * @param page       页码
     * @param name       商品名称查询
     * @param categoryId 商品一级分类ID查询
     * @param groupId    商品二级分类ID查询
     * @param brandId     商品品牌ID查询
     * @param originId    商品原产地ID查询
     * @param callback   回调
     */
    public static void getGoods(int page, String name, String categoryId, String groupId, String brandId, String originId, String sale, String price, BaseJsonCallback callback) {
        // name is sent under skuName and sale under sales. The other filters keep their parameter
        // names, and null filters are dropped from the body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("skuName", name);
        jsonObject.put("categoryId", categoryId);
        jsonObject.put("brandId", brandId);
        jsonObject.put("originId", originId);
        jsonObject.put("groupId", groupId);
        jsonObject.put("sales", sale);
        jsonObject.put("price", price);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.getGoods")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 修改购物车商品信息
     *
     * @param id       购物车ID
     * @param total    购物车数量
     * @param callback 回调
     */
    public static void updateCart(String id, String total, BaseJsonCallback callback) {
        // id and total are both strings, so total "2" goes out quoted.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("total", total);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.update")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 创建全球购物订单
     *
     * @param bean 订单详情
     */
    public static void createGlobalOrder(GlobalPurchaseBean bean, ProgressDialogCallback callback) {
        // With a null bean the body is {} and is still posted. Otherwise id and buyCount go under
        // id and total.
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            jsonObject.put("id", bean.id);
            jsonObject.put("total", bean.buyCount);
        }
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 创建/编辑收货地址
     */
    public static void submitAddress(String realname, String mobile, String province, String city, String area,
                                     String address, String isDefault, String name, String cardNumber,
                                     String cardPositive, String cardOppositive, String id, ProgressDialogCallback callback) {
        // The identity fields go under IDName, IDNum, frontPhoto and counterPhoto. id is added
        // only when TextUtils.isEmpty(id) is false, so both null and "" leave it out.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("realname", realname);
        jsonObject.put("mobile", mobile);
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        jsonObject.put("area", area);
        jsonObject.put("address", address);
        jsonObject.put("is_default", isDefault);
        jsonObject.put("IDName", name);
        jsonObject.put("IDNum", cardNumber);
        jsonObject.put("frontPhoto", cardPositive);
        jsonObject.put("counterPhoto", cardOppositive);
        if (!TextUtils.isEmpty(id))
            jsonObject.put("id", id);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 提交全球购物订单
     *
     * @param addressId 用户地址ID
     * @param fromCart  是否从购物车提交
     * @param couponId  需要使用的优惠券ID
     * @param goods     订单中的商品列表信息
     * @param callback  回调
     */
    public static void submitGlobalOrder(String addressId, String fromCart, String couponId, List goods, ProgressDialogCallback callback) {
        // addressId, fromCart and couponId are strings, and goods becomes a JSON array.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods", goods);
        jsonObject.put("addressid", addressId);
        jsonObject.put("fromcart", fromCart);
        jsonObject.put("couponid", couponId);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 提交评论
     *
     * @param id      订单商品ID
     * @param level   商品评价等级
     * @param content 评论内容
     * @param images  评论图片
     * @param cb      回调
     */
    public static void submitComment(String id, float level, String content, String images, BaseJsonCallback cb) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // level is a float, so Gson writes 4.5f as 4.5 and 5f as 5.0.
        jsonObject.put("level", level);
        jsonObject.put("content", content);
        jsonObject.put("images", images);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.comment.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(cb);
    }

    /**
     * 订单计算
     *
     * @param totalPrice 总价
     * @param addressId 地址ID
     * @param goods     订单中的商品列表信息
     * @param giftId    礼品ID
     * @param callback  回调
     */
    public static void calculateOrder(String totalPrice, String addressId, List goods, String giftId, ProgressDialogCallback callback) {
        // totalPrice goes under totalprice. goods becomes an array, and giftid is dropped when
        // null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("totalprice", totalPrice);
        jsonObject.put("addressid", addressId);
        jsonObject.put("goods", goods);
        jsonObject.put("giftid", giftId);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.caculate")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }

    /**
     * 提交退款申请
     *
     * @param orderid   订单ID
     * @param price     退款金额
     * @param rtype     退款类型
     * @param content   退款说明
     * @param images    举证图片
     * @param reason    退款原因
     * @param callback  回调
     */
    public static void submitRefund(String orderid, String price, int rtype, String content, String images, String reason, ProgressDialogCallback<String> callback) {
        // Every argument, images included, goes into this body, and rtype is the only number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderid", orderid);
        jsonObject.put("price", price);
        jsonObject.put("rtype", rtype);
        jsonObject.put("content", content);
        jsonObject.put("images", images);
        jsonObject.put("reason", reason);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
}
