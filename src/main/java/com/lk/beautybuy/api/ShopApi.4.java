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
import com.zhy.http.okhttp.b.d;

import java.util.List;

import okhttp3.MediaType;

/**
 * Each method posts one JSON body to a single endpoint and differs only in the r query value and
 * the body fields. The five headers are copied into every method, so a header change has to be
 * made in all of them.
 */
public class ShopApi {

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
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //短视频分类获取
    public static void getVideoCategories(d callback) {
        // This request has no parameters. The body is still sent as the empty object {} so that it
        // has the same content type as every other call.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.cate";
        // With no puts, Gson writes "{}". It does not write an empty string.
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //评论列表
    public static void getComments(int id, int page, d callback) {
        // This shares the comment route with getReplyList, which adds .getReplyList to the same r
        // value.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment";
        JSONObject jsonObject = new JSONObject();
        // The id and page ints are written as JSON numbers, so a page of 2 goes out as 2 and not
        // "2".
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //我的钱包
    public static void getFinance(d callback) {
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance";
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //获取余额收支明细列表
    public static void getBalanceLog(int status, int page, d callback) {
        // The route name is spelled "blancelog" in the URL and must match the server exactly.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blancelog";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
        JSONObject jsonObject = new JSONObject();
        // Gson drops map entries whose value is null by default, so a null payType or orderSn
        // leaves that key out instead of sending null.
        jsonObject.put("pay_type", payType);
        jsonObject.put("ordersn", orderSn);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
        jsonObject.put("isfavorite", isfavorite);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //我的关注
    public static void getAttentionList(int page, d callback) {
        // Only page is sent. The user is identified by the Authorization header alone.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //回复列表
    public static void getReplyList(int id, int page, d callback) {
        // This is the same r base as getComments, with .getReplyList added. The id and page fields
        // work the same way.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getReplyList";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("page", page);
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
        jsonObject.put("goodsid", goodsId);
        jsonObject.put("deduct", deduct);
        jsonObject.put("total", total);
        jsonObject.put("enough", enough);
        jsonObject.put("day", day);

        // The body is encoded as UTF-8, as the media type declares, so Chinese text in title is
        // sent intact.
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
        jsonObject.put("password", password);
        jsonObject.put("new_password", newPassword);

        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }

    //奖励
    public static void giveReward(int id, int channel, d callback) {
        // id and channel are sent as JSON numbers. The reply comes to the plain callback d, which
        // has no progress dialog.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.giveAReward";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("channel", channel);

        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }


    //获取OSS密钥地址
    public static void getVideoKey(d callback) {
        // There are no body fields. Whatever this returns is only available through the callback.
        String url = "https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getOssKeyUrl";
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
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

        OkHttpUtils.postString().
                url(url).
                addHeader("Authorization", AppContext.getInstance().getToken()).
                addHeader("version", String.valueOf(b_2.a())).
                addHeader("devices-Number", AppUtils.getDeviceId()).
                addHeader("devices-Name", m.a()).
                addHeader("devices-Version-Number", m.b()).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(jsonObject)).
                build().
                execute(callback);
    }
}
