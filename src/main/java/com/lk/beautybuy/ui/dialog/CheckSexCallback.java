package com.lk.beautybuy.ui.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;
import org.json.JSONException;
import org.json.JSONObject;

class CheckSexCallback extends NetCallback {
  final CheckSexDialog dialog;

  CheckSexCallback(CheckSexDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void parseNetworkResponse(String response, int id) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      int status = jsonObject.getInt("status");
      // Only status 1002 closes the dialog. Statuses 2001 and 3001 pass the message to ToastUtils.showShort and
      // leave the dialog open, and any other status does nothing.
      if (status == 1002) {
        ToastUtils.showShort(jsonObject.getString("message"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent("true"));
        dialog.dismiss();
      } else if (status == 2001 || status == 3001) {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
