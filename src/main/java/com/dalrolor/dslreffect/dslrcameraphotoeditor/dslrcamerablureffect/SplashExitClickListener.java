package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;

/**
 * Does the same as the retry and back listeners: all three open the promoted app
 * through SplashActivity.openPromotedApp.
 */
final class SplashExitClickListener implements View.OnClickListener {

    final SplashActivity activity;

    SplashExitClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        SplashActivity.openPromotedApp(activity);
    }
}
