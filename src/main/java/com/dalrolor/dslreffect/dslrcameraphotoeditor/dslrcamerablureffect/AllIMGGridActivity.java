/*
 * Queries the media store for images whose file path starts with the app's folder on external
 * storage, newest added first, and turns each row into an ImageItem of its id and path. The list
 * backs an ImageAdapter on the grid, and taps go to GridItemClickListener. An interstitial ad is
 * created and loaded at start with a GridAdListener attached.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * My Work: a grid of the media store's images in the folder that the editor saves into, newest
 * first. A tap opens DisplayImage.
 */
public class AllIMGGridActivity extends AppCompatActivity {

    ArrayList imageList = new ArrayList();
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_img_grid);

        // The trailing slash keeps the LIKE prefix inside the folder: with appName Blur,
        // "/…/Blur/%" matches "/…/Blur/a.jpg" but not "/…/BlurOld/a.jpg".
        String folder = Environment.getExternalStorageDirectory() + "/" + SplashActivity.appName + "/";
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.DATA + " LIKE ?", new String[]{folder + "%"},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, so the grid shows nothing; the cursor is closed
        // once every row is read.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is _ID and column 1 is DATA, following the order of the projection
                // above.
                imageList.add(new ImageItem(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }

        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ImageAdapter(this, imageList));
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interid));
        interstitialAd.setAdListener(new GridAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void onAdFinished() {
        interstitialAd.a();
    }
}
