package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCMyAttentionBean;

import java.util.List;

class FanAttentionListCallback extends BaseJsonCallback<List<TCMyAttentionBean>> {
    final TCFanAttentionFragment fragment;
    final boolean refresh;
    FanAttentionListCallback(TCFanAttentionFragment fragment,Context ctx, boolean refresh) {
        super(ctx);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void parseNetworkResponse(List<TCMyAttentionBean> list, int id) {
        // A null list returns early, so setListData is never called with null and the
        // fragment gets no callback.
        if (list == null)return;
        fragment.setListData(refresh,list);
    }
}
