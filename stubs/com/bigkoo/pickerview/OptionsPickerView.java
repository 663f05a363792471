// Stand-in for Android-PickerView 3.x (OptionsPickerView, Builder, OnOptionsSelectListener): the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

/** The picker under its real name; the work is done in a_2. */
public class OptionsPickerView extends a_2 {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends a_2.a_3 {
        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        /** build */
        @Override
        public OptionsPickerView a() {
            return new OptionsPickerView(this);
        }

        public OptionsPickerView build() {
            return a();
        }
    }

    OptionsPickerView(a_2.a_3 builder) {
        super(builder);
    }
}
