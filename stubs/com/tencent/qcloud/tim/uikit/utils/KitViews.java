// Stand-in's own helper (not a TUIKit class): the plain rows, lists and buttons the kit stand-in views are built from.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.LocalImStore;

public final class KitViews {
    private KitViews() {
    }

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A full-width text row with padding; click may be null. */
    public static TextView row(Context context, CharSequence text, View.OnClickListener click) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = dp(context, 12);
        row.setPadding(pad, pad, pad, pad);
        if (click != null) {
            row.setOnClickListener(click);
        }
        return row;
    }

    public static Button button(Context context, CharSequence text, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    /** Adds a scrolling list that fills the rest of parent (a vertical LinearLayout) and answers the list to put rows in. */
    public static LinearLayout scrollList(LinearLayout parent) {
        ScrollView scroll = new ScrollView(parent.getContext());
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return list;
    }

    /** Shows a failed store call as a toast. */
    public static void fail(LocalImStore.Failure f) {
        TUIToastUtil.toastShortMessage(f.getMessage() + " (" + f.code + ")");
    }
}
