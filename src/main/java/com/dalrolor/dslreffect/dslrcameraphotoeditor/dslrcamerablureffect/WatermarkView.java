/*
 * An ImageView whose only addition is setWaterMark, which replaces the shown bitmap, so each new
 * text or sticker overwrites the previous one.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the latest text or sticker over the photo; hidden in the layout until the first one.
 */
public class WatermarkView extends ImageView {

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaterMark(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
