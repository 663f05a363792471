// Stand-in for QMUI 1.x alpha.QMUIAlphaImageButton: the members this app calls, written from its callers.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/** Image button without a background that turns half transparent while pressed or disabled. */
public class QMUIAlphaImageButton extends AppCompatImageButton {

    public QMUIAlphaImageButton(Context context) {
        this(context, null);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            setBackgroundColor(0);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        setAlpha(!isEnabled() ? 0.5f : isPressed() ? 0.5f : 1f);
    }
}
