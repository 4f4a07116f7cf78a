/*
 * Click handler that starts AllIMGGridActivity from the SplashActivity it was built with, using a
 * plain explicit intent with no extras.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.view.View;

final class OpenGalleryClickListener implements View.OnClickListener {

    final SplashActivity activity;

    OpenGalleryClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, AllIMGGridActivity.class);
        activity.startActivity(intent);
    }
}
