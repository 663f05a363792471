// Stand-in for Android-PickerView 3.x, obfuscated OptionsPickerView (a_2, with Builder a_3 and listener b_2): the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom dialog with cancel / title / confirm and up to three linked wheels: the second wheel shows the list for
 * the first wheel's choice, the third the list for the first two. Confirm reports the three positions.
 */
public class a_2 {

    /** Obfuscated OnOptionsSelectListener, whose a(...) is onOptionsSelect. */
    public interface b_2 extends OptionsPickerView.OnOptionsSelectListener {
        void a(int options1, int options2, int options3, View v);

        @Override
        default void onOptionsSelect(int options1, int options2, int options3, View v) {
            a(options1, options2, options3, v);
        }
    }

    /** Obfuscated Builder. */
    public static class a_3 {
        final Context context;
        final OptionsPickerView.OnOptionsSelectListener listener;
        String title = "";
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int contentTextSize = 18;

        public a_3(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** setTitleText */
        public a_3 a(String title) {
            this.title = title;
            return this;
        }

        /** setSubmitColor */
        public a_3 b(int color) {
            submitColor = color;
            return this;
        }

        /** setCancelColor */
        public a_3 c(int color) {
            cancelColor = color;
            return this;
        }

        /** setContentTextSize, in sp */
        public a_3 a(int sizeSp) {
            contentTextSize = sizeSp;
            return this;
        }

        /** build */
        public a_2 a() {
            return new a_2(this);
        }
    }

    private final a_3 builder;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    a_2(a_3 builder) {
        this.builder = builder;
    }

    /** setPicker with one level. */
    public void a(List<?> options1Items) {
        a(options1Items, null, null);
    }

    /** setPicker with linked levels; the second and third may be null. */
    public void a(List<?> options1Items, List<? extends List<?>> options2Items, List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    /** show */
    public void k() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // This stub puts the picker in a system Dialog at the bottom of the window, unlike the
        // library, which by default adds its own view to the activity's decor view.
        final Dialog dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", builder.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText(context, builder.title, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", builder.submitColor);
        submit.setOnClickListener(v -> {
            for (int i = 0; i < 3; i++) {
                selected[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
            }
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            // Each wheel here is a platform NumberPicker, not the library's own WheelView, so line
            // spacing, divider colour and the three-dimensional look of the library's wheels are
            // not reproduced.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // NumberPicker.setTextSize exists only from API 29, so below that this stub ignores
            // the content text size set on the builder, while the library applies it on every
            // version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize, context.getResources().getDisplayMetrics()));
            }
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        root.addView(wheelRow);

        fill(wheels[0], options1, selected[0]);
        fillSecond();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillSecond() {
        int first = wheels[0].getValue();
        fill(wheels[1], options2 != null && first < options2.size() ? options2.get(first) : null, selected[1]);
        fillThird();
    }

    private void fillThird() {
        int first = wheels[0].getValue();
        int second = wheels[1].getValue();
        List<?> third = null;
        if (options3 != null && first < options3.size() && options3.get(first) != null && second < options3.get(first).size()) {
            third = options3.get(first).get(second);
        }
        fill(wheels[2], third, selected[2]);
    }

    private static void fill(NumberPicker wheel, List<?> items, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof com.bigkoo.pickerview.c.a_2
                    ? ((com.bigkoo.pickerview.c.a_2) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(value, texts.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
