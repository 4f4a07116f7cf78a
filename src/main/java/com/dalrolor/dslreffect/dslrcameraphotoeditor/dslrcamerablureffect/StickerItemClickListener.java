/*
 * Handles a tap on one sticker. It hides the grid, records the position in the adapter's selected
 * field, and loads folder/position.png from assets into MainActivity.watermarkView; for example,
 * 1/0.png for the first sticker of folder 1.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.graphics.Bitmap;
import android.view.View;

final class StickerItemClickListener implements View.OnClickListener {
    final StickerGridAdapter adapter;
    final int position;

    StickerItemClickListener(StickerGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.stickerGrid.setVisibility(View.GONE);
        adapter.selected = this.position;
        MainActivity.watermarkView.setVisibility(View.VISIBLE);
        Bitmap bitmap = MainActivity.loadAssetBitmap(this.adapter.activity, this.adapter.categoryFolder + "/" + this.position + ".png");
        MainActivity.watermarkView.setWaterMark(bitmap);
    }
}
