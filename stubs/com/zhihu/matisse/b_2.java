// Stand-in for Matisse 0.5.x, obfuscated SelectionCreator (b_2): the members this app calls, written from its callers.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Collects the picking options; forResult starts the picker for the creating activity. */
public class b_2 {
    /** The options of the picker being shown (the picker activity reads them). */
    public static b_2 current;

    private final a_2 matisse;
    public final Set<MimeType> mimeTypes;
    public final List<Filter> filters = new ArrayList<>();
    private int themeId;
    public int maxSelectable = 1;
    private int orientation = -1;
    private boolean countable;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;

    b_2(a_2 matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** theme; kept, as the system picker draws its own screen. */
    public b_2 d(int themeId) {
        this.themeId = themeId;
        return this;
    }

    /** maxSelectable */
    public b_2 b(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** addFilter */
    public b_2 a(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** restrictOrientation; kept, as the system picker draws its own screen. */
    public b_2 c(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** countable; kept, as the system picker draws its own screen. */
    public b_2 a(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** thumbnailScale; kept, as the system picker draws its own screen. */
    public b_2 a(float scale) {
        thumbnailScale = scale;
        return this;
    }

    /** imageEngine; kept, as the system picker draws its own thumbnails. */
    public b_2 a(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /** forResult */
    public void a(int requestCode) {
        current = this;
        matisse.activity.startActivityForResult(new Intent(matisse.activity, MatisseActivity.class), requestCode);
    }
}
