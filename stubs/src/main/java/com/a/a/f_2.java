package com.a.a;

import android.content.Context;

/**
 * Stand-in for the image loader's entry point, under the name the app calls: a(Context) gives the
 * loader of that context.
 */
public final class f_2 {
    private f_2() {
    }

    public static i_2 a(Context context) {
        return new i_2(context);
    }
}
