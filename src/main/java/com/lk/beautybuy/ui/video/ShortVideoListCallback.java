/*
 * Receives a parsed page of short videos for VideoFollowMainFragment and passes it to
 * loadDataPaged with the refresh flag fixed at construction and a third argument of true.
 */
package com.lk.beautybuy.ui.video;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.ShortVideoBean;

import java.util.List;

class ShortVideoListCallback extends BaseJsonCallback<List<ShortVideoBean>> {
    final VideoFollowMainFragment fragment;
    final boolean refresh;

    ShortVideoListCallback(VideoFollowMainFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ShortVideoBean> response, int id) {
        // A null list is ignored: loadDataPaged is not called and the fragment keeps its current
        // list.
        if (response == null) return;
        fragment.loadDataPaged(refresh, response, true);
    }
}
