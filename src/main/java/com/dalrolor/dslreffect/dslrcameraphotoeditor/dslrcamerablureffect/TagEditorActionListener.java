package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.KeyEvent;
import android.widget.TextView;

final class TagEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    final AddTagClickListener outer;

    TagEditorActionListener(AddTagClickListener addTagClickListener) {
        outer = addTagClickListener;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyevent) {
        boolean returnValue;
        // Actions 2 to 6 are the IME go, search, send, next and done actions. Any of them, or the
        // Enter key (key code 66), hides the keyboard and ends editing. Other actions may come
        // without a key event.
        if (i == 2 || i == 6 || i == 5 || i == 4 || i == 3 || (keyevent != null && keyevent.getKeyCode() == 66)) {
            MainActivity.hideKeyboard(outer.activity);
            outer.activity.currentTag.clearFocus();
            // Returning true marks the action as handled.
            returnValue = true;
        } else {
            returnValue = false;
        }
        return returnValue;
    }
}
