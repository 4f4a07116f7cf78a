package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loader's request builder, under the names the app calls: a(key) sets the
 * cache key, a(model) the drawable id (Integer) or "file:///android_asset/..." path to load, and
 * a(ImageView) loads it into the view. Decoded assets are kept in memory under key and path.
 */
public final class c_2 {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(64);

    private final Context context;
    private final Class modelClass;
    private com.a.a.i.a signature;
    private Object model;

    c_2(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    public c_2 a(com.a.a.i.a signature) {
        this.signature = signature;
        return this;
    }

    public c_2 a(Object model) {
        this.model = modelClass.cast(model);
        return this;
    }

    public void a(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        String key = signature + "|" + model;
        Bitmap bitmap = MEMORY.get(key);
        if (bitmap == null) {
            try (InputStream in = context.getAssets().open(((String) model).substring(ASSET_PREFIX.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                view.setImageDrawable(null);
                return;
            }
            MEMORY.put(key, bitmap);
        }
        view.setImageBitmap(bitmap);
    }
}
