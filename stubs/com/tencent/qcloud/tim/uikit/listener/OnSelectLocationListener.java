// Stand-in for the TUIKit fork's OnSelectLocationListener: the place picked in MapLocationActivity.
package com.tencent.qcloud.tim.uikit.listener;

public interface OnSelectLocationListener {
    void OnSelectLocation(double lng, double lat, String addressname, String address);
}
