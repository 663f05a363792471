/*
 * Handles the reply to a collect request on the goods details screen. It shows the server message
 * as a toast, posts the new favorite flag on the default EventBus, and updates the activity's
 * favorite state and icon.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.event.FavoriteEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerCollectBean;

import org.greenrobot.eventbus.EventBus;

class GoodsCollectCallback extends ProgressDialogCallback<TaokerCollectBean>{

    final TaokerGoodsDetailsActivity activity;

    GoodsCollectCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaokerCollectBean data, int id) {
        // A null reply stops here, with no toast, no event and no icon change.
        if (data == null) {
            return;
        }
        ToastUtils.showShort(data.msg);
        EventBus.getDefault().post(new FavoriteEvent(data.isfavorite));
        // favoriteState is stored inverted: a reply with isfavorite 1 sets it to 0, and any other
        // value, such as 0, sets it to 1.
        activity.favoriteState = data.isfavorite == 1 ? 0 : 1;
        if (data.isfavorite == 1) {
            activity.tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang_on);
        } else {
            activity.tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang);
        }
    }
}
