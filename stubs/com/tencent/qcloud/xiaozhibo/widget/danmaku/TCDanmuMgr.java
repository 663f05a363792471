// Stand-in for the xiaozhibo demo module's TCDanmuMgr: hands the room's danmaku lines to the danmaku view, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.danmaku;

import android.content.Context;
import android.text.TextUtils;

import master.flame.danmaku.controller.IDanmakuView;

/** Each line shows as "name: text"; pause, resume and destroy go to the view. */
public class TCDanmuMgr {

    private IDanmakuView danmakuView;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView view) {
        this.danmakuView = view;
    }

    public void addDanmu(String avatar, String name, String text) {
        if (danmakuView != null) {
            danmakuView.addDanmaku(TextUtils.isEmpty(name) ? text : name + ": " + text);
        }
    }

    public void pause() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
    }

    public void resume() {
        if (danmakuView != null) {
            danmakuView.resume();
        }
    }

    public void destroy() {
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }
}
