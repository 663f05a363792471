/*
 * Receives a loaded video list, posted from LoadVideoListTask on the loader thread, and replaces
 * the ChooseFragment adapter's data with it.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class ChooseFragmentHandler extends Handler {
    final ChooseFragment fragment;

    ChooseFragmentHandler(ChooseFragment chooseFragment) {
        this.fragment = chooseFragment;
    }

    @Override
    public void handleMessage(Message message) {
        // Every message is taken to carry an ArrayList in obj; what is never checked.
        ArrayList arrayList = (ArrayList) message.obj;
        this.fragment.adapter.setNewData(arrayList);
    }
}
