// Stand-in for QMUI 1.x QMUITipDialog + Builder (Builder also under obfuscated members a): the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Small dark box in the middle of the screen with an icon (spinner, tick, cross or "!") and a line of text. */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    public static class Builder {
        private static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        private static final int ICON_TYPE_FAIL = 3;
        private static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder a(int iconType) {
            return setIconType(iconType);
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public Builder a(CharSequence tipWord) {
            return setTipWord(tipWord);
        }

        public QMUITipDialog a() {
            return create();
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth((int) (120 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6000000);
            background.setCornerRadius(12 * density);
            box.setBackgroundDrawable(background);

            View icon = createIcon(density);
            if (icon != null) {
                box.addView(icon, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                text.setTextColor(Color.WHITE);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (icon != null) {
                    lp.topMargin = (int) (12 * density);
                }
                box.addView(text, lp);
            }
            dialog.setContentView(box);
            return dialog;
        }

        private View createIcon(float density) {
            String mark;
            switch (iconType) {
                case ICON_TYPE_LOADING:
                    // A plain platform ProgressBar stands in for the loading icon here, whereas
                    // the library draws its own white spinning loading view.
                    return new ProgressBar(context);
                case ICON_TYPE_SUCCESS:
                    // Success, fail and info are drawn as white text glyphs in this stub, while
                    // the library shows drawable icons for them.
                    mark = "\u2713";
                    break;
                case ICON_TYPE_FAIL:
                    mark = "\u2715";
                    break;
                case ICON_TYPE_INFO:
                    mark = "!";
                    break;
                default:
                    return null;
            }
            TextView view = new TextView(context);
            view.setText(mark);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
