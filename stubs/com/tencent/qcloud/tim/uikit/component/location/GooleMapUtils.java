// Stand-in for the TUIKit fork's GooleMapUtils (device location lookup): no location service runs here, so no fix is ever reported.
package com.tencent.qcloud.tim.uikit.component.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

public class GooleMapUtils {
    private static final GooleMapUtils INSTANCE = new GooleMapUtils();

    public interface GetGooleMapListener {
        void onMapListener(String info, AMapLocation aMapLocation, boolean isSuccess);
    }

    public static GooleMapUtils getInstence() {
        return INSTANCE;
    }

    /** Says that locating is unavailable; the listener is not called, as no location arrives. */
    public void init(Context context, GetGooleMapListener listener) {
        TUIToastUtil.toastShortMessage("定位不可用");
    }
}
