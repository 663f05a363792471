package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.DeviceIdHelper;
import com.zhy.http.okhttp.a.d;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

/**
 * 商城接口类
 */
public class ShopApi {

    //上传经纬度
    public static void uploadLocation(double lng, double lat, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("lng", lng);
        jo.put("lat", lat);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.upLogLat").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    //添加群成员
    public static void addGroupMember(String groupid, String userid, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("groupid", groupid);
        jo.put("user_id", userid);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.setGroupMember").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    //赠送礼物
    public static void sendGift(String roomid, String gift_id, String pay_type, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("roomid", roomid);
        jo.put("gift_id", gift_id);
        jo.put("total", "1");
        jo.put("paytype", pay_type);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift.paytype").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void searchList(int type, String keyword, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("type", type);
        jo.put("keyword", keyword);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.getList").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getReportTypes(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.report.reportType").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getRoom(String roomid, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("roomid", roomid);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getRoom").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    //用户在直播间的订单
    public static void getLiveOrders(String page, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("page", page);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.order").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getShareInfo(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.share").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getLiveSettings(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.getSet").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getGifts(BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.gift").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getVipGoods(int page, BaseJsonCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("page", page);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.vipGoods").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }


    public static void deleteAddress2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.delete").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void submitCart(String ids, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("ids", ids);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.submit").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getGoodsDetail(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void cancelOrder2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.cancel").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void finishOrder(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.finish").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void deleteOrder2(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.delete").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

    public static void getOrderDetail(String id, ProgressDialogCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("id", id);
        d_2.d().a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.detail").a("Authorization", AppContext.getInstance().getToken()).a("version", String.valueOf(b_2.a())).a("devices-Number", DeviceIdHelper.getDeviceNumber()).a("devices-Name", m.a()).a("devices-Version-Number", m.b()).a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jo)).a().b(callback);
    }

}
