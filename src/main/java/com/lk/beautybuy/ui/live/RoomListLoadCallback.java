/*
 * Receives a page of rooms for TCLiveListFragment. A non-null NewRoomInfo is first handed to
 * liveRoom.getRoomList, then its list and psize go to loadDataWithMin with the stored refresh
 * flag. This way the room object gets the same page the adapter shows.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

class RoomListLoadCallback extends BaseJsonCallback<NewRoomInfo> {
    final TCLiveListFragment fragment;
    final boolean refresh;

    RoomListLoadCallback(TCLiveListFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void parseNetworkResponse(NewRoomInfo model, int id) {
        if (model == null) return;
        fragment.liveRoom.getRoomList(model);
        fragment.loadDataWithMin(refresh, model.list, model.psize, true);
    }
}
