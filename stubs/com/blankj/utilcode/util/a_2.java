// Stand-in for AndroidUtilCode 1.23 (ActivityUtils, obfuscated as a): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class a_2 {

    private a_2() {
    }

    /** Starts the activity from the application context, in a new task. */
    public static void a(Intent intent) {
        Utils.c().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
