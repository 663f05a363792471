// Stand-in for Matisse 0.5.x, obfuscated Matisse (a_2): the members this app calls, written from its callers.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class a_2 {
    final Activity activity;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    /** from(activity) */
    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    /** choose(mimeTypes) */
    public b_2 a(Set<MimeType> mimeTypes) {
        return new b_2(this, mimeTypes);
    }

    /** obtainPathResult: the file paths of the chosen images; empty when there are none. */
    public static List<String> a(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<String>() : paths;
    }
}
