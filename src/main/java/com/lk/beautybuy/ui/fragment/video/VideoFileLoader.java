/*
 * Reads the file list from the fragment's loader and sends it in a message to the fragment's
 * handler. The adapter update therefore runs on the handler's thread rather than on the thread
 * that runs this.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.os.Message;

import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;

import java.util.ArrayList;

class VideoFileLoader implements Runnable {
    final ChoosePictureFragment fragment;

    VideoFileLoader(ChoosePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<TCVideoFileInfo> fileList = fragment.fileLoader.getFileList();

        final Message message = new Message();
        message.obj = fileList;
        fragment.messageHandler.sendMessage(message);
    }
}
