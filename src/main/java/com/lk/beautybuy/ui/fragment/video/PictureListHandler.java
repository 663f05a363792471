/*
 * Receives the picture file list posted by the loader and replaces the adapter's data with it on
 * the handler's own thread.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class PictureListHandler extends Handler {
    final ChoosePictureFragment fragment;

    PictureListHandler(ChoosePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.adapter.setNewData((ArrayList) msg.obj);
    }
}
