/*
 * Loads the photo named by the intent into photoView, then wires the Save, Share, Text, Tag and
 * Sticker buttons to listeners that read and write this activity's fields. The brush layer and the
 * watermark view are kept in static fields, so other classes reach them without holding the
 * activity. Text, tag and sticker state lives in plain fields shared with those listeners. Back
 * asks for confirmation before leaving.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * The editor: shows the photo from the intent ("uri" is a String path when "realPath" is true,
 * else a Uri) under the blur brush, the watermark and the tags, all inside captureView, which Save
 * and Share capture.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so these hold this activity's views until the next onCreate replaces them.
     */
    static WatermarkView watermarkView;
    static BlurBrushView drawingLayer;

    View rootLayout;
    FrameLayout captureView;
    com.google.android.gms.ads.i interstitialAd;

    // Text watermark
    TextView textOverlay;
    FrameLayout textContainer;
    TextStyle textStyle = new TextStyle();
    /**
     * Asset paths indexed by TextStyle.fontIndex, which the font spinner sets by position.
     */
    String[] fontPaths = {"fonts/DejaVuSansMono.ttf", "fonts/DejaVuSerif-BoldItalic.ttf", "fonts/DejaVuSerif.ttf"};
    EditText textInput;
    View colorPreview;

    // Tags
    EditText currentTag;
    float touchStartY, touchOffsetY;
    boolean isDragging;
    long touchStartTime;

    // Stickers
    boolean isStickerPanelOpen;
    RecyclerView categoryRecycler;
    GridView stickerGrid;
    StickerCategoryAdapter categoryAdapter;
    StickerGridAdapter stickerGridAdapter;

    static void showToast(MainActivity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns null after printing the stack trace when the asset cannot be opened;
     * try-with-resources closes the stream in either case.
     */
    static Bitmap loadAssetBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view has focus.
     */
    static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootLayout = findViewById(R.id.rootLayout);
        captureView = (FrameLayout) findViewById(R.id.captureView);
        textContainer = (FrameLayout) findViewById(R.id.textContainer);
        watermarkView = (WatermarkView) findViewById(R.id.watermarkView);
        drawingLayer = (BlurBrushView) findViewById(R.id.drawingLayer);
        categoryRecycler = (RecyclerView) findViewById(R.id.categoryRecycler);
        stickerGrid = (GridView) findViewById(R.id.stickerGrid);

        ImageView photoView = (ImageView) findViewById(R.id.photoView);
        try {
            // realPath decides the type of the "uri" extra: a String file path when true,
            // otherwise a Uri read through the content resolver.
            if (getIntent().getBooleanExtra("realPath", false)) {
                photoView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("uri")));
            } else {
                try (InputStream in = getContentResolver().openInputStream((Uri) getIntent().getParcelableExtra("uri"))) {
                    photoView.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            }
        } catch (IOException e) {
            // An unreadable source leaves photoView empty, and the editor still opens.
            e.printStackTrace();
        }

        findViewById(R.id.btnSave).setOnClickListener(new SaveImageClickListener(this, SplashActivity.appName));
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnText).setOnClickListener(new TextOverlayController(this));
        findViewById(R.id.btnTag).setOnClickListener(new AddTagClickListener(this, (FrameLayout) findViewById(R.id.tagframe)));
        findViewById(R.id.btnSticker).setOnClickListener(new StickerToggleListener(this));

        // The interstitial comes from the AdManager singleton rather than being made here; every
        // creation replaces its listener and requests a new ad.
        interstitialAd = AdManager.getInstance().interstitialAd;
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        // Cancelable, so back or a tap outside dismisses the dialog and keeps the editor open.
        adb.setCancelable(true);
        adb.setTitle("Exit...");
        adb.setMessage("Do you want to exit?");
        adb.setPositiveButton("Yes", new MainExitConfirmListener(this));
        adb.setNegativeButton("No", new ExitCancelListener(this));
        adb.create().show();
    }
}
