/*
 * Callback interface reporting a file save's success, failure with its exception, progress, and
 * end.
 */
package com.lk.beautybuy.listener;

import java.io.File;

public interface FileSaveCallback {
    //保存成功
    void onSaveSuccess(File file);

    //保存失败
    void onSaveFailed(File file, Exception e);

    //进度更新
    void onProgressUpdate(int progress);

    //回调结束
    void onProcessEnd();
}
