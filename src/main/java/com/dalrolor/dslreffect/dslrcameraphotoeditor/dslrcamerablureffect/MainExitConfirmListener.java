/*
 * Handles the exit dialog's Yes button by finishing the editor and then ending the app's own
 * process.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class MainExitConfirmListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainExitConfirmListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Killing the process after finish() ends the app outright and discards static state such as
     * AdManager and BlurSettings.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());

    }

}
