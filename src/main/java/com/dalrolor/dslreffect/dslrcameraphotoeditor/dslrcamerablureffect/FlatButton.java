/*
 * A plain Button subclass with only the two-argument constructor, the one layout inflation uses.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The rating dialog's button.
 */
public class FlatButton extends Button {

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
