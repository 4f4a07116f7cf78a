/*
 * Checks the My Work grid. It must list only media-store images whose path lies in the app's save
 * folder, newest date_added first, and a tap must open that image in DisplayImage. add writes a
 * real photo file and a matching media-store row. myWork opens the grid afresh from the home tile
 * each time, so each call sees the store as it is then.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    private static void add(MediaStoreProvider store, File file, long dateAdded) throws Exception {
        // The file is written first so the grid and DisplayImage have a real image to decode.
        AppFlow.photo(file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static GridView myWork(SplashActivity home) {
        home.findViewById(R.id.mywork).performClick();
        return (GridView) AppFlow.open(home, AllIMGGridActivity.class).findViewById(R.id.gridView);
    }

    @Test
    public void myWorkShowsTheSavedFolderNewestFirstAndOpensATappedImage() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.register();
        SplashActivity home = AppFlow.launch();
        // With no rows yet, the grid starts empty.
        assertEquals(0, myWork(home).getCount());

        File folder = new File(Environment.getExternalStorageDirectory(), SplashActivity.appName);
        folder.mkdirs();
        File older = new File(folder, "Square_01012026_100000.jpg");
        add(store, older, 100);
        add(store, new File(folder, "Square_02012026_100000.jpg"), 200);
        // This image has the newest date, 300, but lies outside the app folder, so it must not be
        // listed.
        add(store, new File(Environment.getExternalStorageDirectory(), "elsewhere.jpg"), 300);

        GridView grid = myWork(home);
        assertEquals(2, grid.getCount());
        // The child count checks that both cells were actually laid out, not just counted by the
        // adapter.
        assertEquals(2, grid.getChildCount());
        // The order is newest first: date 200 sits at position 0 and date 100 at position 1.
        // Tapping position 1 must therefore open the older file.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        DisplayImage shown = AppFlow.open((android.app.Activity) grid.getContext(), DisplayImage.class);
        assertEquals(older.getPath(), shown.getIntent().getStringExtra("path"));
        assertNotNull(((ImageView) shown.findViewById(R.id.imageView)).getDrawable());
    }
}
