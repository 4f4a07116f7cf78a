/*
 * Toggles the sticker panel on each click, tracked by MainActivity.isStickerPanelOpen. Closing
 * hides both the grid and the category strip. Opening shows the strip and rebuilds its adapter and
 * layout manager from a fixed list of sixteen categories, so nothing from the previous opening is
 * reused.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.model.StickerCategory;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import java.util.ArrayList;
import java.util.List;

final class StickerToggleListener implements View.OnClickListener {
    final MainActivity activity;

    StickerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closing only hides the grid and leaves its adapter in place; the next tap on a category
        // replaces that adapter.
        if (activity.isStickerPanelOpen) {
            activity.isStickerPanelOpen = false;
            activity.stickerGrid.setVisibility(View.GONE);
            activity.categoryRecycler.setVisibility(View.GONE);
        } else {
            activity.isStickerPanelOpen = true;

            activity.categoryRecycler.setVisibility(View.VISIBLE);

            // Each entry pairs an icon with a sticker count, and its list index plus one becomes
            // the asset folder. So c1 at index 0 uses folder 1 with 101 stickers, and c3 at index
            // 2 uses folder 3 with 51 stickers, files 0.png to 50.png.
            List categories = new ArrayList();
            categories.add(new StickerCategory(R.drawable.c1, 101));
            categories.add(new StickerCategory(R.drawable.c2, 101));
            categories.add(new StickerCategory(R.drawable.c3, 51));
            categories.add(new StickerCategory(R.drawable.c4, 51));
            categories.add(new StickerCategory(R.drawable.c5, 51));
            categories.add(new StickerCategory(R.drawable.c6, 51));
            categories.add(new StickerCategory(R.drawable.c7, 51));
            categories.add(new StickerCategory(R.drawable.c8, 51));
            categories.add(new StickerCategory(R.drawable.c9, 51));
            categories.add(new StickerCategory(R.drawable.c10, 51));
            categories.add(new StickerCategory(R.drawable.c11, 51));
            categories.add(new StickerCategory(R.drawable.c12, 51));
            categories.add(new StickerCategory(R.drawable.c13, 51));
            categories.add(new StickerCategory(R.drawable.c14, 51));
            categories.add(new StickerCategory(R.drawable.c15, 51));
            categories.add(new StickerCategory(R.drawable.c16, 51));

            activity.categoryAdapter = new StickerCategoryAdapter(activity, categories);

            LinearLayoutManager layoutManager = new LinearLayoutManager();
            activity.categoryRecycler.setLayoutManager(layoutManager);
            activity.categoryRecycler.setAdapter(activity.categoryAdapter);
        }

    }
}
