package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * Static request builders for the shop API. Each method puts its fields into a fastjson
 * JSONObject, serializes that map with Gson, and POSTs it as a UTF-8 JSON string to one route,
 * picked by the r query parameter. Every request carries the same version and device headers. Each
 * call is handed to OkHttpUtils with the given callback, and the method returns as soon as the
 * call is handed off. Results reach the caller only through that callback.
 */
public class ShopApi {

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
        jsonObject.put("referrer", referrer);
        // The version header is built with String.valueOf, so whatever b_2.a() returns is sent as
        // its text form. The three device headers are read again on every call and are not cached
        // in this class.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.register")
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
        jsonObject.put("user_id", user_id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMemberInfo")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
        jsonObject.put("id", orderid);
        // The flag is put as the string "1", so the body holds "userdeleted":"1" rather than a
        // JSON number. Passing an int here would change the JSON type the server receives.
        jsonObject.put("userdeleted", "1");
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.delete")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void collection(int page,ProgressDialogCallback callback) {
        // The page is an int, so it is written as a JSON number, e.g. page 2 gives {"page":2}.
        // Callers pass it through unchanged; nothing here checks or clamps it.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.collection")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void praise(int page,com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getPraiseList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 首页分类
     * @param callback
     */
    public static void getHomeCat(BaseJsonCallback callback) {
        JSONObject jsonObject= new JSONObject();
        // Both values are fixed strings, so every call sends exactly {"id":"0","isNewClass":"1"}.
        // The home category request takes no input from the caller.
        jsonObject.put("id", "0");
        jsonObject.put("isNewClass", "1");
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void warmLocal(int bonusId,int warmId, com.zhy.http.okhttp.b.d callback) {
        // Note the crossed keys: bonusId is sent as "id" and warmId as "bonusid". For example,
        // warmLocal(5, 9, cb) sends {"id":5,"bonusid":9}.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", bonusId);
        jsonObject.put("bonusid",warmId);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.warmLocal")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void getWinBonusList(String id,int page, com.zhy.http.okhttp.b.d callback) {
        // id stays a string while page is a number, so the body looks like {"id":"3","page":1}.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getWinBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void getWinBonus(String id,com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", id);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusWin")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * 奖励列表
     * @param callback
     */
    public static void getBonusList(com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonObject= new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void getBonusRecordList(int type,int page, com.zhy.http.okhttp.b.d callback) {
        // type and page are both ints and are written as JSON numbers. The meaning of each type
        // value is decided on the server side.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("page",page);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusRecordList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void getsmscode(String mobile,String action,ProgressDialogCallback callback) {
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("action", action);
        // Like register, this request sends no Authorization header, so it does not depend on a
        // stored token.
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.getsmscode")
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void getDetail(String id, String roomid,ProgressDialogCallback callback) {
        // id and roomid are both sent as strings. Whatever the caller passes reaches the server
        // with no validation in this method.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("roomid", roomid);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void payCouponDefault(String id,ProgressDialogCallback callback) {
        // Delegates with a fixed second argument of -1. The callback is passed on unchanged.
        payCoupon(id, -1, callback);
    }
    /**
     * Fetches the mall index. It posts an empty JSON object to the gpslmalls route with the token
     * and the usual device headers.
     */
    public static void getShopMallIndex(BaseJsonCallback baseJsonCallback) {
        JSONObject jsonObject= new JSONObject();
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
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
    public static void cancel(String refundid,String orderid,ProgressDialogCallback callback) {
        // Cancels a refund. Both the refund id and the order id go in the body as strings.
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("refundid", refundid);
        jsonObject.put("orderid", orderid);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
    /**
     * Posts num as a string, for example "10" is sent as {"num":"10"} rather than as a number. The
     * conversion result is delivered only through the callback.
     */
    public static void ticketConversionPbb(String num,com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonObject= new JSONObject();
        jsonObject.put("num", num);
        OkHttpUtils.postString()
                .url("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.ticketConversionPbb")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppUtils.getDeviceId())
                .addHeader("devices-Name", m.a())
                .addHeader("devices-Version-Number", m.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonObject))
                .build()
                .execute(callback);
    }
}
