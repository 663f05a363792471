package com.lk.beautybuy.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.a.d;
import com.zhy.http.okhttp.d_2;

import java.util.List;

import okhttp3.E;

// Request helpers for the shop's cart, order, refund, address and member endpoints,
// each building a JSON POST and sending it.
public class ShopApi {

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
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        // The builder is cast to d to reach the header and body calls; if d_2.d() ever returned
        // another type the cast would throw ClassCastException before anything is sent. Every
        // method repeats this same chain, and the token is read from AppContext at call time, so a
        // new login affects the next call.
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.forget");

        ((d) builder)
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.receive");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_category");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        params.put("option_id", option_id);
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.update");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.cancel");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.remove");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        // This uses the same goods.get_list route as getRecommendedGoods. The two differ only in
        // the body: this one sends cate and page, with no isrecommand key.
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.poster");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }


    /**
     * 购物车列表
     *
     * @param callback
     */
    public static void getCartList(ProgressDialogCallback callback) {
        // As in getPoster, the body is an empty object, sent as {}.
        JSONObject params = new JSONObject();
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.get_list");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.cancel");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.submit");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        params.put("page", page);
        params.put("status", status);
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.get_list");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    /**
     * 金券请求
     *
     * @param num
     * @param mobile
     * @param callback
     */
    public static void claimGoldTicket(String num, String mobile, com.zhy.http.okhttp.b.d callback) {
        // The callback type here is com.zhy.http.okhttp.b.d, not ProgressDialogCallback or
        // BaseJsonCallback, so any callback of that type can be passed.
        JSONObject params = new JSONObject();
        params.put("num", num);
        params.put("mobile", mobile);
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.tciket");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.express");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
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
        params.put("id", id);
        com.zhy.http.okhttp.a.c_2 builder = d_2
                .d();
        builder.a("https://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.express");

        ((d) builder)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }
}
