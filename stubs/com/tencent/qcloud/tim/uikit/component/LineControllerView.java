// Stand-in for TUIKit 4.x LineControllerView: a settings row showing a name (the layout's app:name attribute) and a content text.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.KitViews;

public class LineControllerView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final TextView nameView;
    private final TextView contentView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    /**
     * Reads only the name and subject attributes in this stub; TUIKit's row also takes attributes
     * for a bottom line, a navigation arrow and a switch, ignored here.
     */
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = KitViews.dp(context, 12);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setText(attrText(context, attrs, "name"));
        addView(nameView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentView = new TextView(context);
        contentView.setTextColor(Color.GRAY);
        contentView.setText(attrText(context, attrs, "subject"));
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A string attribute given literally or as @string/...; "" when absent. */
    private static String attrText(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return "";
        }
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return context.getString(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
