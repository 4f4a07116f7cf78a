/*
 * Dialog button handler whose click cancels the dialog that sent it; the MainActivity it was built
 * with is not touched.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitCancelListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();

    }

}
