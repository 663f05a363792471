package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

public class ShopApi {

    public static void getOrderExpress(String order_id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("order_id",order_id);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.express").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void bindParent(String mobile, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("mobile",mobile);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindParent").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void cancelOrder3(String orderid, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("orderid",orderid);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.order.cancelOrder").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void receiveCoupon(String coupon_id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("coupon_id",coupon_id);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.coupon.receive").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void completePayment(String id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("paytype",3);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.pay.complete").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getCategoryActivity(String id, ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.getActivity").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getLiveCoupons(String room_id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("room_id",room_id);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.coupon").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void shareLive(String roomid, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("roomid",roomid);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.share").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getSlideshow(int id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",id);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.slideshow").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getPbbLog(int type,int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("page",page);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.pbbLog").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void getScreen(BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getScreen").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void isOpenLive(BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives.isOpenLive").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getReplyList(int id, int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("page",page);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.getReplyList").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getNearbyUsers(String lng, String lat, int page, int gender, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("lng",lng);
        params.put("lat",lat);
        params.put("page",page);
        params.put("gender",gender);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.distance").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getMemberInfos(int page, String user_id, int type, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        params.put("user_id",user_id);
        params.put("type",type);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getInfos").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getRecommendFriends(int page, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.recommendFriend").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void deleteLocal(String id, int type, ProgressDialogCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("type",type);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
    public static void getLives(int page, BaseJsonCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page",page);
        d_2.d().a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=newlives").
                a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

}
