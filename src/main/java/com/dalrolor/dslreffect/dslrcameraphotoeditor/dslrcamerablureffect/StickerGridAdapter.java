/*
 * Serves a grid of count sticker images from the asset folder named by categoryFolder, files 0.png
 * to count-1.png. getView reuses rows through a StickerViewHolder stored as the view tag. It gives
 * each row a StickerItemClickListener for its position, which sets selected and places that
 * sticker on the watermark view.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.f_2;
import com.a.a.i_2;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class StickerGridAdapter extends BaseAdapter {
    final MainActivity activity;
    int selected;
    Context context;
    LayoutInflater inflater;
    int count;
    int categoryFolder;

    StickerGridAdapter(MainActivity activity, Context context, int count, int categoryFolder) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.count = count;
        this.categoryFolder = categoryFolder;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int position) {
        return this.count;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        StickerViewHolder holder;
        // A null convertView means a new row: inflate it and cache its ImageView in the tag.
        // Otherwise the tag supplies the holder.
        if (convertView == null) {

            view = this.inflater.inflate(R.layout.sticker_category_item_view, parent, false);
            holder = new StickerViewHolder(this);
            holder.imageView = (ImageView) view
                    .findViewById(R.id.imgSticker);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (StickerViewHolder) convertView.getTag();
        }

        i_2 requestManager = f_2.a(activity);
        String path = "file:///android_asset/" + this.categoryFolder + "/" + position + ".png";
        requestManager.a(String.class).a(path).a(holder.imageView);
        // selected counts getView calls here, and the log line below uses that counter rather than
        // position.
        ++this.selected;
        Log.e("path", "file:///android_asset/" + this.categoryFolder + "/" + this.selected + ".png");
        view.setOnClickListener(new StickerItemClickListener(this, position));

        return view;
    }
}
