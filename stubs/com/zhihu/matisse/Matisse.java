// Stand-in for Matisse 0.5.x (Matisse): the member this app calls under the real class name, written from its callers.
package com.zhihu.matisse;

import android.content.Intent;

import java.util.List;

public final class Matisse {
    private Matisse() {
    }

    /** obtainPathResult */
    public static List<String> a(Intent data) {
        return a_2.a(data);
    }
}
