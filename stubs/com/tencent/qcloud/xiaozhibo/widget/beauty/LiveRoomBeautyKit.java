// Stand-in for the xiaozhibo demo module's LiveRoomBeautyKit: hands beauty panel choices to the live room's beauty manager, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.beauty;

import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

public class LiveRoomBeautyKit implements BeautyPanel.BeautyKit {

    private final MLVBLiveRoom liveRoom;

    public LiveRoomBeautyKit(MLVBLiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    @Override
    public void setBeautyLevel(int level) {
        liveRoom.getBeautyManager().setBeautyLevel(level);
    }

    @Override
    public void setFilterStrength(int level) {
        liveRoom.getBeautyManager().setFilterStrength(level);
    }
}
