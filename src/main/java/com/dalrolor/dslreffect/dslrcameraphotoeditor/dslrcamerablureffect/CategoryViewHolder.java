/*
 * Row holder for StickerCategoryAdapter. It finds the imgSticker ImageView once, when the row is
 * created, and onBindViewHolder later loads a category icon into it and sets its click listener.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    final StickerCategoryAdapter adapter;
    public ImageView imageView;

    public CategoryViewHolder(StickerCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.imageView = (ImageView) itemView
                .findViewById(R.id.imgSticker);
    }
}
