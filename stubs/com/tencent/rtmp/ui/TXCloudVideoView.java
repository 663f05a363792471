// Stand-in for LiteAVSDK's TXCloudVideoView: the surface a stream plays in; the player is a stand-in, so it stays empty.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the debug log would sit; there is no log text to place. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    public void showLog(boolean show) {
        showLog = show;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
