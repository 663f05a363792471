/*
 * On a successful share request, renders the returned url as a QR code and shows it in the share
 * dialog's ivQrcode view. A null bean leaves the image as it was.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveShareBean;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class ShareQrCodeCallback extends BaseJsonCallback<TCLiveShareBean> {
  final TCLiveShareImgDialog dialog;

  ShareQrCodeCallback(TCLiveShareImgDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(TCLiveShareBean data, int id) {
    if (data == null) { return; }
    Bitmap logoBitmap = BitmapFactory.decodeResource(dialog.getResources(), R.mipmap.icon_my_qrcode);
    // The code is built as a 400 by 400 pixel bitmap with the logo decoded from the icon_my_qrcode
    // mipmap drawn into it.
    Bitmap bitmap = CodeUtils.createImage(data.url, 400, 400, logoBitmap);
    dialog.ivQrcode.setImageBitmap(bitmap);
  }
}
