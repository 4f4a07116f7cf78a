/*
 * Confirm button of the remove-tag dialog: it removes the touched tag's view from the layout held
 * by the owning AddTagClickListener, then dismisses the dialog.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.DialogInterface;

final class RemoveTagOkListener implements DialogInterface.OnClickListener {

    final TagTouchListener outer;

    RemoveTagOkListener(TagTouchListener listener) {
        outer = listener;
    }


    public final void onClick(DialogInterface dialog, int which) {


        outer.outer.layout.removeView(outer.tagLayout);
        dialog.dismiss();
    }

}
