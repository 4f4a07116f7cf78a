package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;

/**
 * Does the same as the retry and back listeners: all three call SplashActivity.access$100.
 */
final class SplashExitClickListener implements View.OnClickListener {

    final SplashActivity activity;

    SplashExitClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        SplashActivity.access$100(activity);
    }
}
