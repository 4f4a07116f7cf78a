/*
 * An immutable pair: a drawable resource id for the category's icon and the number of stickers in
 * the category's folder.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.model;

/**
 * A sticker category: its icon and how many stickers its asset folder holds.
 */
public final class StickerCategory {
    public final int iconResId;
    public final int stickerCount;

    public StickerCategory(int iconResId, int stickerCount) {
        this.iconResId = iconResId;
        this.stickerCount = stickerCount;
    }
}
