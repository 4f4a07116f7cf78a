/*
 * Decodes the file named by the SELECTED_PHOTO extra into the image view, adds one to the shared
 * AdManager.adCount and loads an interstitial ad with a FinalImageAdListener.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the image just saved (extra SELECTED_PHOTO) and counts itself in AdManager.adCount, which
 * SplashActivity reads on resume.
 */
public class FinalImage extends AppCompatActivity {

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(
                BitmapFactory.decodeFile(getIntent().getStringExtra("SELECTED_PHOTO")));
        // Counted in onCreate, so every creation of this activity adds one.
        AdManager.adCount++;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interid));
        interstitialAd.setAdListener(new FinalImageAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
