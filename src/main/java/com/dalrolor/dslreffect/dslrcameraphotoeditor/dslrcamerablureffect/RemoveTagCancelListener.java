/*
 * Cancel button of the remove-tag confirmation: dismissing the dialog is its only action, so the
 * tag stays in the layout.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class RemoveTagCancelListener implements DialogInterface.OnClickListener {

    final TagTouchListener outer;


    RemoveTagCancelListener(TagTouchListener listener) {
        outer = listener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
