package com.lk.beautybuy.ui.fragment.circle;

import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of a like toggle. The bean and the views were already updated before the request. For
 * status 1002, 2001 or 3001 the server message goes to ToastUtils.showShort.
 */
class LikeCallback extends NetCallback {
    final LikeViewClickListener listener;

    @Override
    public void onSuccess(String s, int i)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            int status = jsonobject.getInt("status");
            if (status == 0)
            {
                if (status == 1002)
                {
                    com.blankj.utilcode.util.ToastUtils.showShort(jsonobject.getString("message"));
                }
                return;
            }
            if (status == 1002 || status == 2001 || status == 3001)
            {
                com.blankj.utilcode.util.ToastUtils.showShort(jsonobject.getString("message"));
            }
        }
        catch (JSONException e)
        {
            // A body that is not JSON, or has no status, lands here and the local like state stays
            // as it is.
            e.printStackTrace();
        }
    }

    LikeCallback(LikeViewClickListener likeviewclicklistener)
    {
        listener = likeviewclicklistener;
    }
}
