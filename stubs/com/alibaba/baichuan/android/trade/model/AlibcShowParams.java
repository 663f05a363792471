// Stand-in for Alibaba Baichuan's AlibcShowParams: how to show a Taobao page.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/**
 * This stub only stores these settings and offers no getters; the real class exposes them for
 * opening a page.
 */
public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private AlibcFailModeType nativeOpenFailedMode;
    private String backUrl;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
