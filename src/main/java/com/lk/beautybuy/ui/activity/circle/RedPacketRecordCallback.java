/*
 * Parses the bonus-record reply for MyRedPacketRecordActivity. A non-empty result.total goes into
 * total_price and reveals unit. result.list is built into RedPacketBean objects through Gson and
 * handed to showRecords.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.RedPacketBean;
import com.lk.beautybuy.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

class RedPacketRecordCallback extends NetCallback {

    final MyRedPacketRecordActivity activity;

    RedPacketRecordCallback(MyRedPacketRecordActivity context) {
        this.activity = context;
    }

    /**
     * Only status 0 updates the screen. Any other status only passes a text to ToastUtils.showShort, and malformed
     * JSON is printed and ignored.
     */
    @Override
    public void onResponse(String string, int id) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            if (jsonObject.getInt("status") == 0) {
                JSONObject result = jsonObject.getJSONObject("result");
                // getString throws JSONException when total is absent, which drops the whole
                // reply. An empty total leaves the header unchanged.
                if (result.getString("total") != null &&
                        !"".equals(result.getString("total"))) {
                    activity.total_price.setText(result.getString("total"));
                    activity.unit.setVisibility(View.VISIBLE);
                }
                String json = result.getJSONArray("list").toString();
                // The TypeToken subclass carries List<RedPacketBean>, so the array elements are
                // built as RedPacketBean.
                List<RedPacketBean> list = JsonUtils.fromJson(json, new RedPacketListTypeToken(this));
                activity.showRecords(list);
            } else {
                ToastUtils.showShort("获取数据失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
