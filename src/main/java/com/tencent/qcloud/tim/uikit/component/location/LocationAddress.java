/*
 * Pairs a map point of interest with a selection flag, so one list item can say both which place
 * it shows and whether it is the chosen one.
 */
package com.tencent.qcloud.tim.uikit.component.location;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;

public class LocationAddress implements Serializable {

    private static final long serialVersionUID = 4595166425811763512L;
    private PoiItem poiItem;

    /**
     * Starts unchecked; MapLocationActivity sets it true on the tapped row and false on every
     * other row.
     */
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
