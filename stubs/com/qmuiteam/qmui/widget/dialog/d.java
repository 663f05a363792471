// Stand-in for QMUI 1.x QMUIDialog under its obfuscated name widget.dialog.d (+ MessageDialogBuilder as d.a_2): the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A dialog; callers either set their own content view or build a message dialog with {@link a_2}. */
public class d extends Dialog {

    /** Called when an action button of a message dialog is tapped; index is the button's order. */
    public interface ActionListener {
        void onClick(d dialog, int index);
    }

    public d(Context context) {
        super(context);
    }

    public d(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Message dialog builder: a(message) sets the text, a(icon, text, prop, listener) adds an
     * action button (prop 0 neutral, 1 positive, 2 negative; the icon is not drawn), d() builds and
     * shows the dialog.
     */
    public static class a_2 {
        private static final int ACTION_PROP_POSITIVE = 1;
        private static final int ACTION_PROP_NEGATIVE = 2;

        private final Context context;
        private CharSequence message;
        private final List<Action> actions = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(CharSequence message) {
            this.message = message;
            return this;
        }

        public a_2 a(int iconResId, CharSequence text, int prop, ActionListener listener) {
            actions.add(new Action(text, prop, listener));
            return this;
        }

        /** Builds the dialog and shows it. */
        public d d() {
            final d dialog = new d(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setMinimumWidth((int) (280 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            root.setBackgroundDrawable(background);

            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(0xFF333333);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setPadding(padding, padding, padding, padding);
            root.addView(text);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                Action action = actions.get(i);
                final ActionListener listener = action.listener;
                final int index = i;
                Button button = new Button(context);
                button.setText(action.text);
                button.setAllCaps(false);
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setTextColor(action.prop == ACTION_PROP_NEGATIVE ? 0xFFFA3A3A
                        : action.prop == ACTION_PROP_POSITIVE ? 0xFF1B7BFF : 0xFF333333);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(dialog, index);
                        }
                    }
                });
                buttons.addView(button);
            }
            root.addView(buttons);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }

        private static final class Action {
            final CharSequence text;
            final int prop;
            final ActionListener listener;

            Action(CharSequence text, int prop, ActionListener listener) {
                this.text = text;
                this.prop = prop;
                this.listener = listener;
            }
        }
    }
}
