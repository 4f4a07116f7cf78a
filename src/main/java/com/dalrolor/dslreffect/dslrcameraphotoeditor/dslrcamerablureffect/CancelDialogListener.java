/*
 * Negative-button handler for SplashActivity's exit dialog: it cancels the dialog, which closes it
 * and leaves the activity running.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    CancelDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
