package com.a.a;

import android.content.Context;

/**
 * Stand-in for the image loader's request manager, under the names the app calls: field a is its
 * context, a(Class) starts a request for models of that class.
 */
public final class i_2 {
    public final Context a;

    i_2(Context context) {
        a = context;
    }

    public c_2 a(Class modelClass) {
        return new c_2(a, modelClass);
    }
}
