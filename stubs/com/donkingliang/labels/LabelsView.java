// Stand-in for LabelsView 1.6.x (LabelsView): the members this app calls, written from its callers.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels that wrap onto new lines like words. One label at a time can be selected: a tap selects it (or
 * unselects it when it is already selected), setSelects selects by position, and both listeners hear about it.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position);
    }

    private final List<Object> labelData = new ArrayList<>();
    private final int spacing;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The attrs argument only goes to the ViewGroup constructor. Text size, padding, colours and
     * the 8dp spacing are fixed in code here, unlike the library's LabelsView, which reads label
     * text size, colours, background and margins from XML attributes.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            T data = labels.get(i);
            TextView label = newLabel();
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> onLabelTapped((TextView) v, position));
            labelData.add(data);
            addView(label);
        }
    }

    /** Selects the label at the first given position and unselects the others. */
    public void setSelects(int... positions) {
        // Only the first position is used, so at most one label ends up selected. The library's
        // LabelsView can keep several labels selected when its select mode allows multiple
        // selection.
        int chosen = positions != null && positions.length > 0 ? positions[0] : -1;
        for (int i = 0; i < getChildCount(); i++) {
            select(i, i == chosen);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    private void onLabelTapped(TextView label, int position) {
        boolean selectIt = !label.isSelected();
        for (int i = 0; i < getChildCount(); i++) {
            select(i, selectIt && i == position);
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    private void select(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == selected) {
            return;
        }
        label.setSelected(selected);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labelData.get(position), selected, position);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setTextSize(14);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE3294D, 0xFF333333}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, border(0xFFE3294D));
        background.addState(new int[]{}, border(0xFFDDDDDD));
        label.setBackgroundDrawable(background);
        return label;
    }

    private GradientDrawable border(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(4));
        drawable.setStroke(dp(1), color);
        return drawable;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidthSpec = maxWidth == Integer.MAX_VALUE
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
