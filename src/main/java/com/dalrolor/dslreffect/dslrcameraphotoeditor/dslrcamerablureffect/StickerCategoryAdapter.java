/*
 * Feeds the sticker category strip. Each row is a CategoryViewHolder whose image shows the
 * category's iconResId. Tapping a row hands its position to StickerCategoryClickListener, which
 * fills MainActivity's sticker grid. The list passed in is kept by reference and read on every
 * count and bind.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.f_2;
import com.a.a.i_2;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.model.StickerCategory;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import java.util.List;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {
    final MainActivity activity;
    List items;

    public StickerCategoryAdapter(MainActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder a(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_category_item_view, parent, false);
        return new CategoryViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        StickerCategory category = (StickerCategory) this.items.get(position);
        i_2 requestManager = f_2.a(activity);
        requestManager.a(Integer.class).a(com.a.a.i.a.a(requestManager.a)).a(category.iconResId).a(holder.imageView);
        // Every bind sets a new listener that captures this bind's position, replacing the
        // listener from the holder's previous row.
        holder.imageView.setOnClickListener(new StickerCategoryClickListener(this, position));
    }
}
