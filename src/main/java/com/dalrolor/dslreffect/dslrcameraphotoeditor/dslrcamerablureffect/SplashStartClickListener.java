/*
 * Click handler whose only action is calling openPlayStore on the SplashActivity it was built
 * with.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;

final class SplashStartClickListener implements View.OnClickListener {

    final SplashActivity activity;

    SplashStartClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        activity.openPlayStore();
    }
}
