package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

public class ShopApi {

    /**
     * 获取淘宝客商品详情
     */
    public static void getTbguestDetail(String goodsId, String tk_rate, String type_c, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("goodsid", goodsId);
        object.put("tk_rate", tk_rate);
        object.put("type_c", type_c);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 提现申请
     */
    public static void withdraw(String num, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("num", num);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdraw")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 登录
     */
    public static void login(String mobile, String pwd, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("mobile", mobile);
        object.put("pwd", pwd);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);

    }

    /**
     * 退款
     */
    public static void refundOrder(String orderId, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("orderid", orderId);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);

    }

    /**
     * 删除本地信息
     */
    public static void deleteLocal(String id, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 获取本地信息详情
     */
    public static void getLocalInfo(String id, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.getlocalinfo")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 票走势统计
     */
    public static void getTicketTrend(com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.getTicketTrend")
                .a("Authorization", AppContext.getInstance().getToken())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 财务订单列表
     */
    public static void getFinanceOrders(int type, int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("page", page);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.corders")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 视频评论列表
     */
    public static void getVideoComments(String id, int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("page", page);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * gpslmalls 订单退款
     */
    public static void refundGpsmallOrder(String orderId, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("orderid", orderId);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 转积分币
     */
    public static void goldConversion(String num, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("num", num);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.conversion")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 积分币明细
     */
    public static void getGoldDetail(int type, int page, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("page", page);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.gbDetail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 商品支付信息
     */
    public static void getGoodsPay(String id, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.pay")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }


    /**
     * 商品列表
     */
    public static void getGoodsList(int page, String acate, BaseJsonCallback callback) {
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("acate", acate);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 我的团队
     */
    public static void getMyTeam(String level, int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("id", level);
        object.put("page", page);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.myTeam")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 获取本地分类列表
     */
    public static void getLocalCategories(com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.cate")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 获取银行列表
     */
    public static void getBankList(com.zhy.http.okhttp.b.d callback){
        JSONObject object = new JSONObject();
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.bank")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);
    }

    /**
     * 兑换券
     */
    public static void exchangeTicket(String mobile, String num, int type, com.zhy.http.okhttp.b.d callback) {
        JSONObject object = new JSONObject();
        object.put("mobile", mobile);
        object.put("num", num);
        object.put("type", type);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.tciket")
                .a("Authorization", AppContext.getInstance().getToken())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);

    }

    /**
     * 获取物流信息
     */
    public static void getExpress(String order_id, String send_type, ProgressDialogCallback callback) {
        JSONObject object = new JSONObject();
        object.put("order_id", order_id);
        object.put("send_type", send_type);
        d_2.d()
                .a("http://mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.express")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(object))
                .a()
                .b(callback);

    }

}
