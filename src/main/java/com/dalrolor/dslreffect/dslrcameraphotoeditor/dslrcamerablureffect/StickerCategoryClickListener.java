/*
 * Opens the sticker grid for the tapped category by giving MainActivity a new StickerGridAdapter
 * and making the grid visible.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.util.Log;
import android.view.View;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.model.StickerCategory;

final class StickerCategoryClickListener implements View.OnClickListener {
    final StickerCategoryAdapter adapter;
    final int position;

    StickerCategoryClickListener(StickerCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.stickerGrid.setVisibility(View.VISIBLE);
        // Folder numbers are one-based. Position 0 opens asset folder 1 with that category's
        // stickerCount, which is 101 for the first category built by StickerToggleListener.
        this.adapter.activity.stickerGridAdapter = new StickerGridAdapter(this.adapter.activity, this.adapter.activity,
                ((StickerCategory) this.adapter.items.get(this.position)).stickerCount, this.position + 1);
        this.adapter.activity.stickerGrid.setAdapter(this.adapter.activity.stickerGridAdapter);
        Log.e("position", "" + this.position);
    }
}
