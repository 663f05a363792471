/*
 * Wraps an AMap PoiItem with a selection flag so a list of nearby places can mark which entry is
 * chosen. It is Serializable with a fixed serialVersionUID.
 */
package com.tencent.qcloud.tim.uikit.component.location;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;

public class MapLocationBean implements Serializable {
    private static final long serialVersionUID = 4595166425811763512L;
    private PoiItem poiItem;
    private boolean isCheck = false;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
