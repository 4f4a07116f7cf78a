package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class TagEditorActionListener implements TextView.OnEditorActionListener {

    final AddTagClickListener outer;

    TagEditorActionListener(AddTagClickListener addTagClickListener) {
        outer = addTagClickListener;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The IME go, search, send, next and done actions, or the Enter key, hide the keyboard and
        // end editing. Other actions may come without a key event.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            MainActivity.hideKeyboard(outer.activity);
            outer.activity.currentTag.clearFocus();
            // Returning true marks the action as handled.
            return true;
        }
        return false;
    }
}
