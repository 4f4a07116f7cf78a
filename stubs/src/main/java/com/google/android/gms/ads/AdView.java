package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: a plain view in the layout that shows no ad.
 */
public class AdView extends View {
    /**
     * The ads attributes in attrs are ignored, unlike the SDK's AdView, which reads its ad size
     * and unit id from them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
