/*
 * Click handler that starts the Setting activity from the SplashActivity it was built with, using
 * a plain explicit intent with no extras.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {

    final SplashActivity activity;


    OpenSettingsClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, Setting.class);
        activity.startActivity(intent);
    }
}
