/*
 * Forwards only successful compression results to the wrapped callback; on failure it shows a
 * toast, and the delegate is never called.
 */
package com.lk.beautybuy.utils

import com.blankj.utilcode.util.ToastUtils

internal class CompressCallbackWrapper(private val delegate: com.zxy.tiny.b.g) : com.zxy.tiny.b.g {
    override fun a(isSuccess: Boolean, outfile: String?, t: Throwable?) {
        if (isSuccess) {
            delegate.a(isSuccess, outfile, t)
        }else{
            ToastUtils.showLong("图片压缩失败")
        }
    }
}
