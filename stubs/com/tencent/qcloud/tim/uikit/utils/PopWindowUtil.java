// Stand-in for TUIKit 4.x PopWindowUtil: shows a view in a PopupWindow at a point of the parent.
package com.tencent.qcloud.tim.uikit.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {
    public static PopupWindow popupWindow(View view, View parent, int x, int y) {
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        return window;
    }
}
