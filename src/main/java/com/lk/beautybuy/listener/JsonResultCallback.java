package com.lk.beautybuy.listener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResultCallback extends NetCallback {
    @Override
    public void onResponse(String response, int id) {
        // Status 0 is success. For 2002 the error text comes from result.title, and for every
        // other status it comes from message. Malformed JSON or a missing key prints the
        // stack trace and reports a failure through onError.
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 0) {
                onSuccess();
            } else if (object.getInt("status") == 1004){
                onError(object.getString("message"));
            } else if(object.getInt("status") == 2002) {
                JSONObject result = object.getJSONObject("result");
                onError(result.getString("title"));
            }else{
                onError(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onError("获取数据失败");
        }
    }

    /**
     * 操作成功
     */
    public abstract void onSuccess();

    /**
     * 操作失败
     */
    public abstract void onError(String message);
}
