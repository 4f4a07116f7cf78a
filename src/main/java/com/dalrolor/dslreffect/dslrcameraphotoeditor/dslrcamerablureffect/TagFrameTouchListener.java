/*
 * Watches touches on the area around the tags and, on each press, resets the current tag to its
 * unselected look. If that tag still has focus and the press lands outside its on-screen
 * rectangle, it also drops focus, deselects the EditText it was built with and hides the keyboard.
 * Returning false leaves every event to the touched view's own handling.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class TagFrameTouchListener implements View.OnTouchListener {

    final EditText tag;
    final AddTagClickListener outer;

    TagFrameTouchListener(AddTagClickListener listener, EditText editText) {
        outer = listener;
        tag = editText;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // Only presses are handled; moves and releases go straight to the return.
            case MotionEvent.ACTION_DOWN:
                Log.e("1111", "1>" + outer.activity.currentTag.getText().toString());
                outer.activity.currentTag.setBackground(outer.activity
                        .getResources().getDrawable(R.drawable.tagborder));
                outer.activity.currentTag.setCompoundDrawables(null, null, null,
                        null);
                // The look is reset on every press, so a press inside a focused tag also removes
                // its delete icon while leaving focus in place.
                if (outer.activity.currentTag.isFocused()) {


                    Rect outRect = new Rect();
                    outer.activity.currentTag.getGlobalVisibleRect(outRect);
                    // getGlobalVisibleRect and getRawX/getRawY are both screen coordinates. For
                    // example, a tag spanning x 100 to 300 ignores a press at x 250 but reacts to
                    // one at x 350.
                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        Log.e("22222222", "222222");
                        outer.activity.currentTag.setBackground(outer.activity
                                .getResources().getDrawable(R.drawable.tagborder));
                        outer.activity.currentTag.setCompoundDrawables(null, null, null,
                                null);
                        outer.activity.currentTag.clearFocus();
                        tag.setSelected(false);
                        // hide keyboard
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }


                }
                break;
        }
        // Returning false does not consume the event, so the touched view's onTouchEvent, and any
        // click it produces, still run.
        return false;
    }
}
