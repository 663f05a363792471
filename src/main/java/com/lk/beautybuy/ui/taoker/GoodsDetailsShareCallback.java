/*
 * Parses the share reply JSON and chooses where to send the user. The choice depends on the goods
 * type_c, the reply status and the activity's shareMode, and leads to a web page, the Taobao trade
 * flow, the share helper or the promote screen.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.blankj.utilcode.util.GsonUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.activity.webpage.OpenWebActivity;
import com.lk.beautybuy.ui.taoker.bean.TaokerShareBean;
import com.lk.beautybuy.utils.AlibcTradeUtils;
import com.lk.beautybuy.utils.ShareHelper;

class GoodsDetailsShareCallback extends ProgressDialogCallback<String> {

    final TaokerGoodsDetailsActivity activity;

    GoodsDetailsShareCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, int id) {
        // If parsing gives null, nothing opens.
        TaokerShareBean bean = GsonUtils.fromJson(json, TaokerShareBean.class);
        if (bean == null) {
            return;
        }
        // type_c 0 takes the Taobao branch; any other value opens the returned URL through
        // ShareHelper or goes to the promote screen.
        if(activity.goods.type_c==0) {
            // Status 4002 wins over shareMode and opens the returned URL in the in-app web page.
            if (bean.status == 4002) {
                OpenWebActivity.start(activity.context, bean.getUrl());
            }else if(activity.shareMode==0){
                AlibcTradeUtils.openTaobaoAuto(activity, OpenType.Auto, bean.getUrl());
            }else {
                TaokerPromoteActivity.start(activity.context,activity.goods);
            }
        }else{
            // As in the Taobao branch, shareMode 0 opens the URL, while any other value opens the
            // promote screen for the current goods and does not use the URL.
            if(activity.shareMode==0){
                ShareHelper.with(activity.context).openUrl(bean.getUrl());
            }else {
                TaokerPromoteActivity.start(activity.context,activity.goods);
            }
        }
    }
}
