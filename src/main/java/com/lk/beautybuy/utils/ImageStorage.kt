/*
 * Builds the "image" cache folder path, preferring external cache storage and falling back to
 * internal cache, and creates the folder when it is missing.
 */
package com.lk.beautybuy.utils

import com.lk.beautybuy.common.AppContext
import java.io.File

object ImageStorage {
    fun getImageDir(): String {
        val path = (getExternalCacheDirPath() ?: AppContext.getInstance().cacheDir.absolutePath) + "/image"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return path
    }

    fun getExternalCacheDirPath(): String? {
        return AppContext.getInstance().externalCacheDir?.absolutePath
    }
}
