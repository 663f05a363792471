// Stand-in for html-textview 3.x, obfuscated HtmlHttpImageGetter (d): the member this app calls, written from its callers.
package org.sufficientlysecure.htmltextview;

import android.widget.TextView;

public class d extends HtmlHttpImageGetter {
    public d(TextView textView, String baseUrl, boolean matchParentWidth) {
        super(textView, baseUrl, matchParentWidth);
    }
}
