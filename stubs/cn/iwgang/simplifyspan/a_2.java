// Stand-in for SimplifySpan 2.x, obfuscated SimplifySpanBuild (a_2): the members this app calls, written from its callers.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.iwgang.simplifyspan.b.d;

/** Builds a SpannableStringBuilder from plain text and label units placed before it. */
public class a_2 {
    private final SpannableStringBuilder builder;

    public a_2(String text) {
        builder = new SpannableStringBuilder(text == null ? "" : text);
    }

    /** appendToFirst: puts the label in front of the text built so far. */
    public a_2 a(d unit) {
        if (unit != null) {
            String text = unit.getText() == null ? "" : unit.getText();
            builder.insert(0, text);
            builder.setSpan(unit, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** build */
    public SpannableStringBuilder a() {
        return builder;
    }
}
