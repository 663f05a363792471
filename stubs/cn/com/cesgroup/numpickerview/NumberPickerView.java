// Stand-in for NumberPickerView (cn.com.cesgroup.numpickerview): the members this app calls, written from its callers.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "-", the number, "+": the buttons step the number within [min, max], a typed number is kept within them, and the
 * listener hears when a step or typed value would leave the range.
 */
public class NumberPickerView extends LinearLayout {

    /** Told when the number would pass a limit; the number stays at the limit. */
    public interface OnClickInputListener {
        /** The number would pass the maximum (the stock). */
        void onWarningMaxInput(int maxValue);

        /** The number would go under the minimum. */
        void onWarningMinInput(int minValue);
    }

    private final EditText numText;
    private int maxValue = Integer.MAX_VALUE;
    private int minValue = 1;
    private OnClickInputListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "-");
        numText = new EditText(context);
        numText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numText.setGravity(Gravity.CENTER);
        numText.setMinEms(2);
        numText.setText(String.valueOf(minValue));
        TextView plus = button(context, "+");
        addView(minus);
        addView(numText);
        addView(plus);
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                long value;
                try {
                    value = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    value = maxValue;
                }
                if (value > maxValue) {
                    setNum(maxValue);
                    if (listener != null) {
                        listener.onWarningMaxInput(maxValue);
                    }
                }
            }
        });
    }

    /** setMaxValue */
    public NumberPickerView b(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    /** setMinDefaultNum */
    public NumberPickerView c(int minValue) {
        this.minValue = minValue;
        return this;
    }

    /** setCurrentNum */
    public NumberPickerView a(int value) {
        setNum(value);
        return this;
    }

    /** setOnClickInputListener */
    public NumberPickerView a(OnClickInputListener listener) {
        this.listener = listener;
        return this;
    }

    /** The number shown; the minimum when the box is empty. */
    public int getNumText() {
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(numText.getText().toString())));
        } catch (NumberFormatException e) {
            return minValue;
        }
    }

    private void step(int delta) {
        int next = getNumText() + delta;
        if (next > maxValue) {
            if (listener != null) {
                listener.onWarningMaxInput(maxValue);
            }
        } else if (next < minValue) {
            if (listener != null) {
                listener.onWarningMinInput(minValue);
            }
        } else {
            setNum(next);
        }
    }

    private void setNum(int value) {
        String text = String.valueOf(value);
        numText.setText(text);
        numText.setSelection(text.length());
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }
}
