/*
 * Eight swatches are built in code, each tagged with its colour and all sharing this view as their
 * click handler. A tap reads the tag back and hands it to the listener set by
 * setOnColorChangedListener.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches; a tap on one tells the listener its colour.
 */
public class ColorPickerView extends LinearLayout implements View.OnClickListener {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};

    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.GRAY);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            // A width of 0 with weight 1 splits the row evenly among the eight swatches; the
            // 2-pixel margins let the grey background show between them.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(2, 2, 2, 2);
            addView(swatch, params);
        }
    }

    void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View swatch) {
        // A listener must be set before the first tap; the tag is the boxed colour int stored in
        // the constructor.
        listener.onColorChanged((Integer) swatch.getTag());
    }
}
