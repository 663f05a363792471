/*
 * Runs on ChooseFragment's loader thread: it scans for video files and posts the list to the
 * fragment's messageHandler.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.os.Message;

import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;

import java.util.ArrayList;

class LoadVideoListTask implements Runnable {
    final ChooseFragment fragment;

    LoadVideoListTask(ChooseFragment chooseFragment) {
        this.fragment = chooseFragment;
    }

    @Override
    public void run() {
        // The blocking scan happens here, off the thread that messageHandler belongs to.
        ArrayList<TCVideoFileInfo> videoFiles = this.fragment.fileLoader.loadVideoFiles();
        Message message = new Message();
        // Only obj is set, and ChooseFragmentHandler reads nothing else from the message.
        message.obj = videoFiles;
        this.fragment.messageHandler.sendMessage(message);
    }
}
