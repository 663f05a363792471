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

import okhttp3.E;

/**
 * Static wrappers for the shop's JSON API. Every call posts to the same script, with i fixed at 1,
 * and picks the action through the r query parameter. Token and headers are read on each call, so
 * a changed token takes effect on the next request.
 */
public class ShopApi {

    /**
     * Requests one page of the follow bar, with page sent as a JSON number.
     */
    public static void getFollowBar(int page,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("page",page);
        // This header block is copied into every method except getConversionTicketLog and
        // conversionTicket. A change to a header name or value has to be made in each copy.
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.followBar")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }
    public static void getReleaseGoods(int page,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("page",page);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.release.getGoods")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }
    /**
     * type is sent as a JSON number under "type".
     */
    public static void getRecommend(int type,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("type",type);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.recommend")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }

    /**
     * The String type is sent under the key "type_c", not "type", as in the other tbguests calls.
     */
    public static void getTbGuestsIndex(String type,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("type_c",type);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }

    /**
     * Both num_iid and type_c are sent as JSON strings. getTbShare sends type_c as a number, so
     * the same key travels in two forms.
     */
    public static void goTbPay(String num_iid, String type_c, ProgressDialogCallback cb){
        JSONObject json = new JSONObject();
        json.put("num_iid",num_iid);
        json.put("type_c",type_c);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.goPay")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * The String id is sent unchanged under "id".
     */
    public static void getGoodsPicker(String id, ProgressDialogCallback cb){
        JSONObject json = new JSONObject();
        json.put("id",id);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.picker")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * userId is sent under the key "id", not under a user key.
     */
    public static void shieldMember(String userId,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("id",userId);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.index.shield")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }
    /**
     * Only Authorization and the content type are set here. The version and device headers that
     * most other calls send are not included. Both type and page go out as numbers.
     */
    public static void getConversionTicketLog(int type,int page,d cb){
        JSONObject json = new JSONObject();
        json.put("type",type);
        json.put("page",page);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicketLog")
                .a("Authorization", AppContext.getInstance().getToken())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);

    }
    /**
     * roomid goes under "id" next to the numeric type, matching the key getLiveParams uses for the
     * room.
     */
    public static void getQrcode(String roomid, int type, BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("id",roomid);
        json.put("type",type);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.getQrcode")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }

    /**
     * page is a String here, so it goes out as a JSON string such as "2", not as the number 2 sent
     * by the other paged calls in this class.
     */
    public static void getLiveParams(String roomid,String page,BaseJsonCallback cb){
        JSONObject json = new JSONObject();
        json.put("id",roomid);
        json.put("page",page);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getParams")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * type is a String and page a number. A type of "x" is sent as the string "x", not converted.
     */
    public static void getGold(String type,int page,d cb){
        JSONObject json = new JSONObject();
        json.put("type",type);
        json.put("page",page);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);

    }

    /**
     * Paged tbguests goods: page as a number, type as a string under "type_c".
     */
    public static void getTbGuestsGoods(int page,String type,BaseJsonCallback baseJsonCallback){
        JSONObject json = new JSONObject();
        json.put("page",page);
        json.put("type_c",type);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getGoods")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(baseJsonCallback);
    }

    /**
     * num is sent as a string, so the caller does any number formatting. As in
     * getConversionTicketLog, no version or device headers are sent.
     */
    public static void conversionTicket(String num,d cb){
        JSONObject json = new JSONObject();
        json.put("num",num);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicket")
                .a("Authorization", AppContext.getInstance().getToken())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }
    /**
     * Takes no parameters. The body is an empty JSON object, {}, and is still sent with the JSON
     * content type.
     */
    public static void getVideoKey(d cb) {
        JSONObject json = new JSONObject();
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.getVideoKey")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }
    /**
     * isSwitch and userId are sent as numbers under is_switch and user_id.
     */
    public static void addAttention(int isSwitch,int userId, d cb){
        JSONObject json = new JSONObject();
        json.put("is_switch", isSwitch);
        json.put("user_id", userId);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * type_c is an int here and is serialized as a number, unlike in goTbPay.
     */
    public static void getTbShare(String num_iid,int type_c,BaseJsonCallback cb){
        JSONObject json = new JSONObject();
        json.put("num_iid",num_iid);
        json.put("type_c",type_c);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.getShare")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    public static void giveGift(String roomId, String giftId, BaseJsonCallback cb){
        JSONObject json = new JSONObject();
        json.put("roomid",roomId);
        json.put("giftid",giftId);
        // total is fixed at the string "1", so each call gives exactly one gift. Giving several
        // means calling this once per gift.
        json.put("total","1");
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift.givGifts")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * pos is sent under "type_c" as a number, the same key the tbguests list calls use.
     */
    public static void getTbKeyword(int pos,BaseJsonCallback cb){
        JSONObject json = new JSONObject();
        json.put("type_c",pos);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getKeyword")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(cb);
    }

    /**
     * All five fields go into one body. images is a single String and is passed through as it is,
     * so any joining of several images happens before this call.
     */
    public static void reportGroup(String reportId, String images, String reportType, String content, int type, ProgressDialogCallback progressDialogCallback){
        JSONObject json = new JSONObject();
        json.put("reportid",reportId);
        json.put("images",images);
        json.put("report_type",reportType);
        json.put("content",content);
        json.put("type",type);
        d_2.d()
                .a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.report.reportGroup")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version",String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceNumber())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(progressDialogCallback);
    }
}
