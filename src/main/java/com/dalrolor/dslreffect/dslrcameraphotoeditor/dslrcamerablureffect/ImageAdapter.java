/*
 * Supplies an adapter view with one thumbnail cell per entry of the list it is given. getCount and
 * getItem read that list directly, and item ids are plain positions. getView either reuses a
 * recycled cell through the ImageViewHolder kept in its tag, or inflates a new cell and stores a
 * fresh holder in it. It then loads the MediaStore mini thumbnail for the entry's image id into
 * the cell's ImageView.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import java.util.ArrayList;

/**
 * Grid adapter over a raw list that must hold only ImageItem. Any other element fails the cast in
 * getView.
 */
public final class ImageAdapter extends BaseAdapter {

    Context context;

    LayoutInflater inflater = null;

    ArrayList images;

    /**
     * Overwritten on every getView call, so it only refers to the cell bound most recently.
     */
    ImageViewHolder holder;

    public ImageAdapter(Context context, ArrayList images) {
        this.images = images;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return images.size();
    }

    public final Object getItem(int i) {
        return images.get(i);
    }

    public final long getItemId(int i) {
        // BaseAdapter reports unstable ids by default, so a position is enough as an id; after a
        // reorder, the same id names a different image.
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        // A null view means no recycled cell is available. The new holder goes into the cell's tag
        // so that later reuse of this cell skips findViewById.
        if (view == null) {
            holder = new ImageViewHolder(this);
            // Inflating with a null parent means the layout's root is built without parent layout
            // parameters.
            itemView = inflater.inflate(R.layout.activity_grid_, null);
            holder.imageView = (ImageView) itemView.findViewById(R.id.imageView1);
            itemView.setTag(holder);
        } else {
            itemView = view;
            holder = (ImageViewHolder) view.getTag();
        }
        // The mini thumbnail is loaded on the calling thread every time a row is bound.
        holder.imageView.setImageBitmap(MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), ((ImageItem) images.get(i)).imageId, MediaStore.Images.Thumbnails.MINI_KIND, null));
        Log.i("ok...", "" + images.get(i));
        return itemView;
    }
}
