/*
 * Keeps the Application in a static field so the static methods can reach shared preferences
 * without a context; they need onCreate to have run first. getSavedDay returns 0 when nothing has
 * been saved yet.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

/**
 * Keeps the day of month that SplashActivity last saved in shared preferences.
 */
public class PhotoEditorApplication extends Application {

    private static PhotoEditorApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The camera is handed a file:// uri to write to, which the default policy refuses.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static int getSavedDay() {
        return instance.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getInt("saved_day", 0);
    }

    public static void setSavedDay(int day) {
        // commit writes synchronously, so the value is stored by the time this returns.
        instance.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putInt("saved_day", day).commit();
    }
}
