// Stand-in for TUIKit 4.x UnreadCountTextView: a TextView on a red rounded badge.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.tencent.qcloud.tim.uikit.utils.KitViews;

public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(KitViews.dp(context, 10));
        setBackground(badge);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth(KitViews.dp(context, 18));
        int pad = KitViews.dp(context, 4);
        setPadding(pad, 0, pad, 0);
    }
}
