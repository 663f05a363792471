package com.lk.beautybuy.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.m;
import com.google.gson.Gson;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.b.d;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

public class ShopApi {
    public static void getMyCommentReply(int page,d callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getMyCommentReply")
        .a("Authorization", AppContext.getInstance().getToken())
        .a("version", String.valueOf(b_2.a()))
        .a("devices-Number", AppUtils.getDeviceId())
        .a("devices-Name", m.a())
        .a("devices-Version-Number", m.b())
        .a(E.b("application/json; charset=utf-8"))
        .b(new Gson().toJson(params))
        .a().b(callback);
    }

    public static void addPraise(int type, int id, int issw,d callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("id",id);
        params.put("IsSwitch",issw);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addpraise")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void addComment(int type,int id,String content,int commentId,int replyId,d callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("id",id);
        params.put("content",content);
        params.put("commentid",commentId);
        params.put("replyid",replyId);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addcomment")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void changeMobile(String newMobilem,String code,String password,final ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("new_mobile",newMobilem);
        params.put("code",code);
        params.put("password",password);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.changemobile")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void login(String openid, String nickname, String headimg,
                             String unionid, String passwordmd5,final NetCallback callback){
        JSONObject params = new JSONObject();
        params.put("login_type","1");
        params.put("openid",openid);
        params.put("nickname",nickname);
        params.put("avatar",headimg);
        params.put("unionid",unionid);
        params.put("token",passwordmd5);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    // 参数：mobile=手机号, code=验证码, openid=微信openid, referrer=推荐人, pwd=登录密码
    public static void oauthLogin(String mobile, String code, String openid,
                             String token, String referrer,String pwd,final ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("login_type","1");
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("openid",openid);
        params.put("token",token);
        params.put("referrer",referrer);
        params.put("pwd",pwd);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.oauthlogin")
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void bindWx(int type, String id,String unionId,final BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("openid",id);
        params.put("unionid",unionId);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindwx")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void getLocalList(int type,String cateid,String userid,int page,d callback){
        JSONObject params = new JSONObject();
        params.put("type",type);
        params.put("cateid",cateid);
        params.put("userid",userid);
        params.put("page",page);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void addLocal(String des, String imgIds, String goodsid, String cateid,
                                JSONObject spec, String longitude, String latitude,String bonusId,
                                d callback){
        JSONObject params = new JSONObject();
        params.put("content",des);
        params.put("images",imgIds);
        params.put("goodsid",goodsid);
        params.put("cateid",cateid);
        params.put("spec",spec);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("bonusid",bonusId);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.addlocal")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }



    public static void getHomeCategory(String id, BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("isNewClass","1");
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void getGoodsList(int page,String cate,String order,String by,BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        params.put("keywords",cate);
        params.put("order",order);
        params.put("by",by);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void getAddressList(int page,BaseJsonCallback callback){
        JSONObject params = new JSONObject();
        params.put("page",page);
        params.put("page_size",10);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void deleteAddress(String id,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);

        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.delete")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void submitAddress(String realname, String mobile, String province,
                                     String city, String area, String address, String is_default,
                                     String id,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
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

        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void getOrderDetail(String id,String typeId,int lvType,ProgressDialogCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("type_id",typeId);
        params.put("lv_type",lvType);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_detail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void finishOrder(String id,NetCallback callback){
        JSONObject params = new JSONObject();
        params.put("id",id);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.finish")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppUtils.getDeviceId())
                .a("devices-Name", m.a())
                .a("devices-Version-Number", m.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a().b(callback);
    }

    public static void submitRefund(int rType, String reason, String content,
                                    String price, String imgIds, String orderId,
                                    ProgressDialogCallback<String> callback){
        JSONObject params = new JSONObject();
        params.put("rtype",rType);
        params.put("reason",reason);
        params.put("content",content);
        params.put("price",price);
        params.put("orderid",orderId);
        d_2.d().a("http://wx.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.submit")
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
