/*
 * Positive-button handler for SplashActivity's exit dialog: it finishes the activity and then
 * kills the app's own process by its pid.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitConfirmListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
