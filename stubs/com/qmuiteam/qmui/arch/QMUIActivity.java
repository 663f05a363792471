// Stand-in for QMUI arch QMUIActivity (with the obfuscated override v() = translucentFull): the members this app calls, written from its callers.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.qmuiteam.qmui.util.l;

/**
 * Base activity. A subclass whose v() returns true is drawn full screen under a transparent
 * status bar (used by pages with a picture or video at the top).
 */
public class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (v()) {
            l.c(this);
        }
    }

    /** translucentFull: true to lay the content out under a transparent status bar. */
    protected boolean v() {
        return false;
    }
}
