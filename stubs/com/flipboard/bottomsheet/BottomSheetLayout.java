// Stand-in for Flipboard bottomsheet 1.5.x (BottomSheetLayout): the members this app calls, written from its callers.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Wraps the screen's content; a sheet view shown over it slides up from the bottom above a dimmed backdrop, and a
 * tap on the backdrop or the back key dismisses it.
 */
public class BottomSheetLayout extends FrameLayout {
    private View backdrop;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** isSheetShowing */
    public boolean c() {
        return sheetView != null;
    }

    /** showWithSheetView */
    public void a(View sheet) {
        a();
        if (sheet.getParent() instanceof ViewGroup) {
            ((ViewGroup) sheet.getParent()).removeView(sheet);
        }
        backdrop = new View(getContext());
        backdrop.setBackgroundColor(0x7f000000);
        backdrop.setOnClickListener(v -> a());
        addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int height = sheet.getLayoutParams() != null && sheet.getLayoutParams().height > 0
                ? sheet.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        sheet.setClickable(true);
        sheetView = sheet;
        Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slideUp.setDuration(250);
        sheet.startAnimation(slideUp);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /** dismissSheet */
    public void a() {
        if (sheetView == null) {
            return;
        }
        sheetView.clearAnimation();
        removeView(sheetView);
        removeView(backdrop);
        sheetView = null;
        backdrop = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && c()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                a();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
