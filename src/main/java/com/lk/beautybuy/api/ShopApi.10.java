package com.lk.beautybuy.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.d_2;

import java.util.List;

import okhttp3.E;

// Static methods that post JSON bodies to the shop endpoints, each with the shared authorization
// and device headers.
public class ShopApi {


    /**
     * 取消退款
     */
    public static void cancelRefund(String refundid, String orderid, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("refundid", refundid);
        jsonObject.put("orderid", orderid);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.cancel")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 提交退款物流信息
     * refundid	true	退款申请ID
     * express	true	物流号
     * expresscom	true	物流公司
     * expresssn	true	物流单号
     */
    public static void submitRefundExpress(String express, String expresscom, String expresssn, String refundid, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("express", express);
        jsonObject.put("expresscom", expresscom);
        jsonObject.put("expresssn", expresssn);
        jsonObject.put("refundid", refundid);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.express")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 添加购物车
     */
    public static void addToCart(String goodsId, String optionId, String giftId, int total, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", goodsId);
        jsonObject.put("option_id", optionId);
        jsonObject.put("gift_id", giftId);
        jsonObject.put("total", total);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.add")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 商品评论列表
     *
     * @param page  请求页码
     * @param id    商品ID
     * @param level 请求评论数据
     */
    public static void getCommentList(int page, String id, String level, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("level", level);
        jsonObject.put("page", page);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.get_comment_list")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 创建订单
     */
    public static void createOrder(GoodsBean goods, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (goods != null) {
            jsonObject.put("id", goods.id);
            jsonObject.put("roomid", goods.roomid);
            jsonObject.put("giftid", goods.gift_id);
            jsonObject.put("optionid", goods.option_id);
            jsonObject.put("total", goods.buynumber);
            jsonObject.put("fromcart", 0);
        } else {
            jsonObject.put("fromcart", 1);
        }
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        JSONObject jsonObject = new JSONObject();
        if (goodsBean != null) {
            jsonObject.put("giftid", goodsBean.gift_id);
        }
        jsonObject.put("fromcart", fromCart);
        jsonObject.put("real_price", realPrice);
        jsonObject.put("goods", goods);
        jsonObject.put("couponid", couponId);
        jsonObject.put("deduct", deduct);
        jsonObject.put("deduct2", deduct2);
        jsonObject.put("addressid", addressId);
        jsonObject.put("remark", remark);//订单备注
        jsonObject.put("contype", contype);
        jsonObject.put("carrier_realname", carrier_realname);
        jsonObject.put("carrier_mobile", carrier_mobile);
        if (goodsBean != null)
            jsonObject.put("roomid", goodsBean.roomid);//直播间ID
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 查询可用优惠券
     *
     * @param goods 订单中的商品列表信息
     */
    public static void queryCoupon(Object goods, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 0);
        jsonObject.put("money", 0);
        jsonObject.put("goods", goods);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.util.query")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        if (pay_type != -1)
            jsonObject.put("pay_type", pay_type);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("skuName", name);
        jsonObject.put("categoryId", categoryId);
        jsonObject.put("brandId", brandId);
        jsonObject.put("originId", originId);
        jsonObject.put("groupId", groupId);
        jsonObject.put("sales", sale);
        jsonObject.put("price", price);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.getGoods")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 修改购物车商品信息
     *
     * @param id       购物车ID
     * @param total    购物车数量
     * @param callback 回调
     */
    public static void updateCart(String id, String total, BaseJsonCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("total", total);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.update")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 创建全球购物订单
     *
     * @param bean 订单详情
     */
    public static void createGlobalOrder(GlobalPurchaseBean bean, ProgressDialogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            jsonObject.put("id", bean.id);
            jsonObject.put("total", bean.buyCount);
        }
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }

    /**
     * 创建/编辑收货地址
     */
    public static void submitAddress(String realname, String mobile, String province, String city, String area,
                                     String address, String isDefault, String name, String cardNumber,
                                     String cardPositive, String cardOppositive, String id, ProgressDialogCallback callback) {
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
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods", goods);
        jsonObject.put("addressid", addressId);
        jsonObject.put("fromcart", fromCart);
        jsonObject.put("couponid", couponId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        jsonObject.put("level", level);
        jsonObject.put("content", content);
        jsonObject.put("images", images);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.comment.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(cb);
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("totalprice", totalPrice);
        jsonObject.put("addressid", addressId);
        jsonObject.put("goods", goods);
        jsonObject.put("giftid", giftId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.caculate")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderid", orderid);
        jsonObject.put("price", price);
        jsonObject.put("rtype", rtype);
        jsonObject.put("content", content);
        jsonObject.put("images", images);
        jsonObject.put("reason", reason);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8")).b(new Gson().toJson(jsonObject))
                .a()
                .b(callback);
    }
}
