/*
 * Receives save events for a downloaded material zip and reports them to the listener of its
 * MaterialDownloader owner. On success it clears the old extracted folder, unzips next to the zip,
 * deletes the zip and reports the extracted folder path. Both failure paths and the success path
 * call owner.finishDownload.
 */
package com.lk.beautybuy.utils;

import android.text.TextUtils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.FileSaveCallback;

import java.io.File;

class ZipDownloadCallback implements FileSaveCallback {

    final MaterialDownloader owner;
    ZipDownloadCallback(MaterialDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onProcessEnd() {
        //处理结束
        owner.downloading = false;
    }

    @Override
    public void onProgressUpdate(int currentProgress) {
        owner.listener.onDownloadProgress(currentProgress);
    }

    @Override
    public void onSaveFailed(File targetFile, Exception why) {
        //失败
        owner.listener.onDownloadFail(AppContext.getInstance().getString(R.string.video_material_download_progress_download_failed));
        owner.finishDownload();
    }

    @Override
    public void onSaveSuccess(File targetFile) {

        //删除
        File file = new File(targetFile.toString().substring(0, targetFile.toString().indexOf(".zip")));
        // The folder name is the zip path cut before ".zip", so /x/m1.zip gives /x/m1. Only its
        // direct children are deleted, and File.delete leaves any non-empty subfolder in place.
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    file1.delete();
                }
            }
        }

        //解压
        String saveName = ZipUtils.unzipFile(targetFile.getPath(), targetFile.getParentFile().getPath());

        //解压失败
        if (TextUtils.isEmpty(saveName)) {
            // unzipFile returns null on any I/O failure, and also when the archive has no
            // directory entry, so both count as an unzip failure here. The zip file is kept in
            // that case.
            owner.listener.onDownloadFail(
                    AppContext.getInstance().getString(R.string.video_material_download_progress_material_unzip_failed));
            owner.finishDownload();
            return;
        }

        //删除无用文件
        targetFile.delete();
        //资源下载完成
        owner.listener.onDownloadSuccess(saveName);
        owner.finishDownload();
    }
}
