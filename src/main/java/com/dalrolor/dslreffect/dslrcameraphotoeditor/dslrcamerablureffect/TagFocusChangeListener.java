/*
 * When a focus-loss event arrives, it restores the plain tagborder background on the activity's
 * current tag and removes its compound drawables, such as the delete icon that TagTouchListener
 * adds. Gaining focus changes nothing. It restyles activity.currentTag, not v, so the two match
 * only while currentTag still points at the view that lost focus.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.util.Log;
import android.view.View;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class TagFocusChangeListener implements View.OnFocusChangeListener {


    final AddTagClickListener outer;

    TagFocusChangeListener(AddTagClickListener listener) {
        outer = listener;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            Log.e("focus", "focus loosed");
            outer.activity.currentTag.setBackground(outer.activity
                    .getResources().getDrawable(R.drawable.tagborder));
            outer.activity.currentTag.setCompoundDrawables(null, null, null,
                    null);
        }
    }

}
