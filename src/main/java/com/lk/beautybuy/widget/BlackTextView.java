/*
 * Text view that calls setTextColor(Color.BLACK) after super has applied the layout attributes, so
 * any textColor set in the layout is replaced.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 黑色文字的 TextView
 */
public class BlackTextView extends AppCompatTextView {

    public BlackTextView(Context context) {
        super(context);
        setTextColor(Color.BLACK);
    }

    public BlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.BLACK);
    }
}
