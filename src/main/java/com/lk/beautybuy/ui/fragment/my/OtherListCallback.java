/*
 * Receives the third slideshow group and hands it, with mFloatLayout2, to renderOtherItems; a null
 * list is ignored, while an empty list hides that section.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.content.Context;

import com.lk.beautybuy.listener.RequestCallback;
import com.lk.beautybuy.ui.bean.AdvBean;

import java.util.List;

class OtherListCallback extends RequestCallback<List<AdvBean>> {
    final MineFragment fragment;

    public OtherListCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<AdvBean> otherBeans, int httpCode) {
        if (otherBeans != null) {
            fragment.renderOtherItems(fragment.mFloatLayout2, otherBeans);
        }
    }
}
