/*
 * Response handler for the QR code request on ChatGroupQrcodeActivity. It writes its results
 * straight into the activity's fields. It hides the progress bar, stores the decoded centre icon,
 * builds qrcodeBitmap from data.url through d.a, and shows that bitmap in qrcodeImage.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatQrcodeCartBean;
import com.uuzuche.lib_zxing.activity.d;

class GroupQrcodeLoadListener extends BaseJsonCallback<ChatQrcodeCartBean> {
    final ChatGroupQrcodeActivity activity;

    GroupQrcodeLoadListener(ChatGroupQrcodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showQrcode(ChatQrcodeCartBean data, int qr_id) {
        // A null response returns before the progress bar is hidden, so the bar stays visible.
        if (data == null) {
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        // 中间小图标
        activity.secondaryBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_my_qrcode);
        // 创建二维码
        activity.qrcodeBitmap = d.a(data.url, 400, 400, activity.secondaryBitmap);
        activity.qrcodeImage.setImageBitmap(activity.qrcodeBitmap);
    }
}
