/*
 * Passes each click to the static SplashActivity.openPromotedApp with the activity it was built
 * with; the clicked view is ignored.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;

/**
 * Opens the promoted app's store page.
 */
final class MoreAppClickListener implements View.OnClickListener {

    final SplashActivity activity;

    MoreAppClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        SplashActivity.openPromotedApp(activity);
    }
}
