/*
 * Holds the ImageView that StickerGridAdapter.getView caches in a row's tag, together with the
 * adapter that created it.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.widget.ImageView;

/**
 * Keeps a row's ImageView for reuse.
 */
final class StickerViewHolder {
    final StickerGridAdapter owner;
    ImageView imageView;

    StickerViewHolder(StickerGridAdapter owner) {
        this.owner = owner;
    }
}
