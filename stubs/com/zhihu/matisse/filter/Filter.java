// Stand-in for Matisse 0.5.x (filter.Filter): the filter type the selection takes (the app's size filter extends it).
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/** Decides whether a picked image may be used. */
public abstract class Filter {

    /** Returns the reason the image at uri may not be used (shown to the user), or null when it may. */
    public abstract String filter(Context context, Uri uri);
}
