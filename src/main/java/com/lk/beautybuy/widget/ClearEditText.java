/*
 * Edit text that puts a clear icon in the right compound drawable slot only while it has focus and
 * holds text, and empties the text when the icon is tapped. init picks and sizes the icon once.
 * The text watcher and onFocusChanged both call updateClearIcon, which swaps the right slot
 * between the icon and null. onTouchEvent checks for a release over the icon area.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空内容。
 * The icon is the layout's drawableRight, or the system clear icon when none is set.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right slot (left, top, right, bottom); it is read before updateClearIcon
        // can empty the slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square 1.2 times the text size, e.g. 40 px text gives 48 px;
        // setCompoundDrawables draws with these bounds.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new ClearIconWatcher());
        updateClearIcon();
    }

    void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The other three slots are passed back unchanged, so only the right one changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the icon is shown, so a tap on the right edge while the icon is hidden
        // is handled normally.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area runs from where the total right padding (icon plus plain padding)
            // starts to the inner edge of the plain padding.
            int iconStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text fires afterTextChanged, which hides the icon; returning true
                // consumes the release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    class ClearIconWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateClearIcon();
        }
    }
}
