// Stand-in for the xiaozhibo demo's TCAudioControl (background-music panel): keeps the picked music, written from its callers.
package com.tencent.qcloud.xiaozhibo.anchor.music;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The anchor's music panel. There is no audio mixer here: the music file the host picks is kept.
 */
public class TCAudioControl extends LinearLayout {

    private Uri musicUri;

    public TCAudioControl(Context context) {
        super(context);
    }

    public TCAudioControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the music the picker returned. */
    public void processActivityResult(Uri uri) {
        musicUri = uri;
    }
}
