/*
 * Handles the rate dialog's button by reading a one-element flag array; because the array is
 * shared, its value can change after construction. When the flag is true it calls
 * SplashActivity.openPlayStore; otherwise it cancels the rate dialog.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;

final class RateDialogClickListener implements View.OnClickListener {

    final SplashActivity activity;
    final boolean[] confirmed;

    RateDialogClickListener(SplashActivity splashActivity, boolean[] confirmed) {
        activity = splashActivity;
        this.confirmed = confirmed;
    }

    public final void onClick(View clickedView) {
        if (confirmed[0]) {
           activity.openPlayStore();
        } else {
            activity.rateDialog.cancel();
        }
    }
}
