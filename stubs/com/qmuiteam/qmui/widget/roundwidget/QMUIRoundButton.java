// Stand-in for QMUI 1.x roundwidget.QMUIRoundButton: the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button whose ends are fully rounded (corner radius = half its height). A plain colour given as
 * android:background becomes the fill of the rounded shape; any other background is kept.
 */
public class QMUIRoundButton extends AppCompatButton {

    private GradientDrawable roundBackground;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            roundBackground = new GradientDrawable();
            roundBackground.setColor(((ColorDrawable) background).getColor());
            setBackgroundDrawable(roundBackground);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundBackground != null) {
            roundBackground.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
