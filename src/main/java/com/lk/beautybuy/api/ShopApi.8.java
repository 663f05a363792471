package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.b.d;
import com.zhy.http.okhttp.d_2;

import java.util.List;

import okhttp3.E;

/**
 * Every method follows one pattern: collect the fields into a fastjson JSONObject, turn it into
 * text with Gson, and pass that text to the shared chain along with the route, the same five
 * header values and the "application/json; charset=utf-8" type. The route is picked only by the r
 * query parameter. The token and device values are read anew on each call, so a token change
 * applies from the next request.
 */
public class ShopApi {


    /**
     * 充值
     *
     * @param num
     * @param payType
     * @param callback
     */
    public static void rechargeGold(String num, int payType, d callback) {
        // num is sent as a JSON string, not a number, exactly as the caller formats it.
        JSONObject json = new JSONObject();
        json.put("num", num);
        json.put("pay_type", payType);
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.recharge")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
    }

    /**
     * 获取购物车列表
     *
     * @param callback
     */
    public static void getCartList2(ProgressDialogCallback callback) {
        // The body is empty but still sent. Gson writes a Map with no entries as "{}".
        JSONObject json = new JSONObject();
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.get_list")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
                                     String bankcard1, d callback) {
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blance")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        json.put("total", quantity);
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.add")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.remove")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
    }

    /**
     * 添加点赞
     *
     * @param type
     * @param id
     * @param isSwitch
     * @param callback
     */
    public static void addPraise(int type, String id, int isSwitch, d callback) {
        JSONObject json = new JSONObject();
        // Note the key spelling "IsSwitch" with capitals. The server matches keys exactly, so it
        // must not be aligned with "is_switch" in setAttention.
        json.put("type", type);
        json.put("id", id);
        json.put("IsSwitch", isSwitch);
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addpraise")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);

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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.getCoupon")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail.getComment")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
    public static void addComment(int type, String id, String content, int commentid, int replyid, d callback) {
        // commentid and replyid are always sent as ints. Passing 0 still includes both keys,
        // unlike a null String elsewhere.
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentid);
        json.put("replyid", replyid);
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addcomment")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
            , d callback) {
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.addVideo")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
            , String province, String city, String area, d callback) {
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.updateMember")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
    }

    /**
     * 获取用户信息
     *
     * @param callback
     */
    public static void getMemberInfo(BaseJsonCallback callback) {
        // The body is "{}". The member is identified only by the Authorization value.
        JSONObject json = new JSONObject();
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
    }

    /**
     * @param payMoney
     * @param payType
     * @param amount
     * @param description
     * @param callback
     */
    public static void payBonus(String payMoney, int payType, String amount, String description, d callback) {
        // pay_money and amount are separate keys. Both are strings, while pay_type is an int.
        JSONObject json = new JSONObject();
        json.put("pay_money", payMoney);
        json.put("pay_type", payType);
        json.put("amount", amount);
        json.put("description", description);
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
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
        d_2.d()
                .a("https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(callback);
    }
}
