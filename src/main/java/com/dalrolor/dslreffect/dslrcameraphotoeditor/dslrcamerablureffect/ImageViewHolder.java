/*
 * Caches one grid cell's ImageView; ImageAdapter stores it as the cell's tag so a recycled cell
 * can be rebound without findViewById.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.widget.ImageView;

public final class ImageViewHolder {

    ImageView imageView;
    final ImageAdapter adapter;

    public ImageViewHolder(ImageAdapter imageAdapter) {
        adapter = imageAdapter;
    }


}
