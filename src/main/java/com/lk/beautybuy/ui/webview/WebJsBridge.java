/*
 * Exposes native actions to page JavaScript in the X5 browser and registers itself with
 * WxApiHelper as the payment result listener. Most page calls either open native screens or start
 * a payment. The payment methods record payMode and payCallbackType, so that the later
 * onPaySuccess knows whether to call javascript:appPayCallback(1) on the page or to open
 * PaySuccessActivity and close the browser. Many methods use activity, which only the
 * single-argument constructor sets.
 */
package com.lk.beautybuy.ui.webview;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity;
import com.lk.beautybuy.ui.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.ui.activity.order.OrderDetailsActivity;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.dialog.CouponPayDialog;
import com.lk.beautybuy.ui.global.GlobalGoodsListActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsDetailsActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsListActivity;
import com.lk.beautybuy.ui.taoker.dialog.TaokerSharePosterDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.utils.pay.WechatPay;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxApiHelper;

import java.io.File;

public class WebJsBridge implements PayResultListener {

    Context  context;

    X5WebExplorerActivity activity;

    /**
     * Registers this bridge for pay results but leaves activity null, so this form only suits
     * methods that need nothing beyond context.
     */
    public WebJsBridge(Context context, String type) {
        WxApiHelper.setPayResultListener(this);
        this.context = context;
    }

    public WebJsBridge(Context context) {
        WxApiHelper.setPayResultListener(this);
        // Casts context, so the caller must be an X5WebExplorerActivity or construction fails with
        // ClassCastException.
        activity = (X5WebExplorerActivity) context;
        this.context = context;
    }

    @JavascriptInterface
    public String testJs() {
        ToastUtils.showShort("injectedObject");
        return "injectedObject";
    }

    @JavascriptInterface
    public void postMessage(String message) {
        ToastUtils.showShort("评价成功");
        activity.finish();
    }

    @JavascriptInterface
    public void postRoute(String route, String bodyParams) {
        AppUtils.routeByScheme(context, route, bodyParams);
    }

    @JavascriptInterface
    public void pay(String orderSn, String payType) {
        // payType must be numeric or parseInt throws; 1 opens the coupon payment dialog, and any
        // other number asks the server through getShareDefault, whose reply is ignored.
        if (Integer.parseInt(payType) == 1) {
            CouponPayDialog couponPayDialog = new CouponPayDialog();
            couponPayDialog.setOrderSn(orderSn);
            couponPayDialog.show(activity.getSupportFragmentManager());
        } else {
            ShopApi.getShareDefault(orderSn, new StringPayCallback(this, context));
        }
    }

    @JavascriptInterface
    public void webPay(String pt, String appid, String noncestr, String packageStr, String partnerid, String prepayid, String timestamp, String sign, String alipay) {
        // Mode 0 makes a later onPaySuccess report back to the page with appPayCallback(1); pt
        // values other than wechat and alipay do nothing.
        payMode = 0;
        switch (pt) {
            case "wechat":
                WechatPay wechatPay = new WechatPay(activity);
                wechatPay.pay(appid, noncestr, packageStr, partnerid, prepayid, timestamp, sign);
                break;
            case "alipay":
                AlipayHelper alipayHelper = new AlipayHelper(activity, "X5WebExplorerActivity");
                alipayHelper.pay(alipay, 4);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void gotoDetail(String goodsId) {
        GoodsDetailActivity.start(context, goodsId);
    }

    @JavascriptInterface
    public void gotoSearch(String search, String searchType) {
        switch (searchType) {
            case "0":
                SearchGoodsListActivity.start(context, search);
                break;
            case "1":
                GlobalGoodsListActivity.start(context, search);
                break;
            case "2":
                // bonusStatus is a static field on PrefKeys, set before TaokerGoodsListActivity
                // starts, so types "2" and "3" open the same list and differ only by this flag;
                // other searchType values do nothing.
                PrefKeys.bonusStatus = "0";
                TaokerGoodsListActivity.startWithKeywords(context, search);
                break;
            case "3":
                PrefKeys.bonusStatus = "1";
                TaokerGoodsListActivity.startWithKeywords(context, search);
                break;
        }
    }

    @JavascriptInterface
    public void jingdongToDetail(String jdGoodsId) {
        // Same detail screen as taokeToDetail, told apart by the last argument "1" instead of "0".
        TaokerGoodsDetailsActivity.start(context, jdGoodsId, "", "1");
    }

    @JavascriptInterface
    public void taokeToDetail(String taokeGoodsId) {
        TaokerGoodsDetailsActivity.start(context, taokeGoodsId, "", "0");
    }

    @JavascriptInterface
    public void PghShare(String imgUrl) {
        // One poster dialog is created on first use and reused; each call only swaps its poster
        // URL before showing it.
        if (null == sharePosterDialog) {
            sharePosterDialog = new TaokerSharePosterDialog();
        }
        sharePosterDialog.setPosterUrl(imgUrl);
        sharePosterDialog.show(activity.getSupportFragmentManager());
    }

    @JavascriptInterface
    public void PghAppPay(String orderInfo, String orderId, String balance) {
        payMode = 0;
        // orderInfo doubles as the pay type that PghPayCallback reads ("2" WeChat, "3" Alipay).
        ShopApi.payOrder(orderInfo, orderId, new PghPayCallback(this, context, orderInfo));
    }

    @JavascriptInterface
    public void PayForSpellGroup(String orderId, String status, String type, String balance) {
        // Mode 1, with payCallbackType set to status, lets onPaySuccess choose between the page
        // callback and the success screen; status and type must be numeric strings for parseInt.
        payMode = 1;
        payCallbackType =status;
        ShopApi.getPaySignWithCredit(orderId, Integer.parseInt(status), Integer.parseInt(type), balance, new SpellGroupPayCallback(this, context, type,status));
    }

    @JavascriptInterface
    public int appPayCallback(int status){
        //status 0：失败 1：成功
        return status;
    }

    @JavascriptInterface
    public void closePage(){
        activity.finish();
    }

    @JavascriptInterface
    public void shopUrl(String url) {
        X5WebExplorerActivity.start(context, url);
    }

    @JavascriptInterface
    public void shareUrl(String title, String content, String image, String url) {
        showShareSheet(content, image, url, title);
    }

    @JavascriptInterface
    public void goCart() {
        ShoppingCartActivity.start(context);
    }

    private TaokerSharePosterDialog sharePosterDialog;
    private String payCallbackType;
    private int payMode;

    /**
     * 隐藏Title
     */
    @JavascriptInterface
    public void hideTitle() {
        if (activity != null) {
            // The title bar change is posted to the UI thread through HideTitleRunnable instead of
            // being run inside the bridge call; with no activity, nothing happens.
            activity.runOnUiThread(new HideTitleRunnable(this));
        }
    }


    @JavascriptInterface
    public void openImage(String url){
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(context);
        // Preview images the user saves go to MWSPhotoPickerDownload at the root of external
        // storage.
        builder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        builder.previewPhoto(url);
        context.startActivity(builder.build());
    }

    @JavascriptInterface
    public void seeOrder(String orderId,String orderTypes,int yh_type){
        OrderDetailsActivity.start(context,orderId,orderTypes,yh_type);
    }

    @Override
    public void onPaySuccess() {
        // payMode 0 comes from webPay or PghAppPay, and is also the default before any payment
        // call.
        if (payMode == 0) {
            activity.mWebView.loadUrl("javascript:appPayCallback(1)");
        } else {
            // Spell-group payments: a missing type, or any type but "4", shows PaySuccessActivity
            // and closes the browser; "4" stays on the page and calls appPayCallback(1).
            if(TextUtils.isEmpty(payCallbackType)||payCallbackType==null){
                PaySuccessActivity.PaySuccessLauncher.start(context, 0, PayConstants.PAY_SUCCESS_TYPE);
                activity.finish();
            }else{
                if(payCallbackType.equals("4")){
                    activity.mWebView.loadUrl("javascript:appPayCallback(1)");
                }else{
                    PaySuccessActivity.PaySuccessLauncher.start(context, 0, PayConstants.PAY_SUCCESS_TYPE);
                    activity.finish();
                }
            }

        }
    }

    @Override
    public void onPayCancel() {

    }

    private void showShareSheet(String shareContent, String shareImg, String shareUrl, String shareTitle) {
        // Item tags 0 and 1 pick WeChat friends and WeChat Moments; the sheet closes before
        // sharing, and other tags share nothing. Tags must be Integer or the cast fails.
        ShareUtils.showShareSheet(context, (dialog, itemView) -> {
            dialog.dismiss();
            int tag = (int) itemView.getTag();
            switch (tag) {
                case 0:
                    ShareUtils.share(context, Wechat.NAME, shareContent, shareImg, shareUrl, shareTitle);
                    break;
                case 1:
                    ShareUtils.share(context, WechatMoments.NAME, shareContent, shareImg, shareUrl, shareTitle);
                    break;
            }
        });
    }
}
