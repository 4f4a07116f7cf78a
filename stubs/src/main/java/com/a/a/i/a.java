package com.a.a.i;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the image loader's app-version cache key, under the names the app calls:
 * a(Context) gives the key of the installed version, so an update invalidates what was cached.
 */
public final class a {
    private final String version;

    private a(String version) {
        this.version = version;
    }

    public static a a(Context context) {
        try {
            return new a(context.getPackageName() + "@" + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return new a(context.getPackageName());
        }
    }

    @Override
    public String toString() {
        return version;
    }
}
