package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.widget.ImageView;

/**
 * Keeps a row's ImageView for reuse. The byte argument is ignored and only selects the
 * package-visible constructor.
 */
final class StickerViewHolder {
    final StickerGridAdapter owner;
    ImageView imageView;

    private StickerViewHolder(StickerGridAdapter owner) {
        this.owner = owner;
    }

    StickerViewHolder(StickerGridAdapter owner, byte ignored) {
        this(owner);
    }
}
