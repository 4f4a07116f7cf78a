/*
 * Drives the start screen. onCreate counts launches, may offer a rating dialog, loads interstitial
 * ads, schedules a daily 21:00 broadcast to AlarmReceiver and wires each button to a small
 * listener class that receives this activity. Camera and gallery results return through
 * onActivityResult, which hands the image to MainActivity as a "uri" extra plus a "realPath" flag.
 * The camera branch rebuilds the image location from folder and fileName, so those fields must
 * still name the captured file when the result arrives. onResume can also show the rating dialog,
 * driven by AdManager.adCount.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.app.PhotoEditorApplication;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Calendar;

public class SplashActivity extends AppCompatActivity {

    /**
     * Filled from the app_name string in onCreate. It stays null until an instance has run
     * onCreate and, being static, is shared by every instance.
     */
    public static String appName;
    private AdView adView;
    LinearLayout moreLayout;
    InterstitialAd interstitialAd;
    private ImageView cameraButton;
    private ImageView galleryButton;
    private Uri imageUri;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    BlurSettings helper = BlurSettings.getInstance();
    /**
     * Launch number for this run: the stored count plus one, written back in onCreate before the
     * rating check reads it.
     */
    long openCount = 0;
    boolean isRated = false;
    boolean connected;
    /**
     * Directory and file name that createImageUri joins to locate the camera output.
     */
    String folder, fileName;

    String adUnitId = "YOUR_AD_UNIT_ID";
    AdManager adManager = AdManager.getInstance();
    AdRequest adRequest;

    /**
     * Returns true when PackageManager finds the package; the NameNotFoundException thrown for an
     * absent package becomes false.
     */
    private boolean isInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a fixed package's store listing through the market scheme. When no app handles that
     * scheme, the ActivityNotFoundException leads to the web store page for the same id.
     */
    static void openPromotedApp(SplashActivity activity) {
        Uri uri = Uri.parse("market://details?id=universaldream.filterart.instastudio.photoeditorpro");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=universaldream.filterart.instastudio.photoeditorpro")));
        }
    }

    /**
     * Reassigned on every createRateDialog call, so it refers to the most recently built dialog.
     */
    Dialog rateDialog;

    /**
     * Builds, without showing, a titleless dialog from popup_rate on a transparent, centred window
     * that spans the full width; callers call show on the result.
     */
    private Dialog createRateDialog() {
        rateDialog = new Dialog(this);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = rateDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        rateDialog.getWindow().setAttributes(wmlp);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rateDialog.getWindow().setGravity(Gravity.CENTER);
        rateDialog.setCanceledOnTouchOutside(true);
        rateDialog.setContentView(R.layout.popup_rate);
        rateDialog.setCancelable(true);
        rateDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final RatingBar ratingBar = (RatingBar) rateDialog.findViewById(R.id.ratingBar);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // RatingBar progress layers are background (0), secondary progress (1) and progress (2).
        // Filled and partial stars are therefore tinted blue, and empty ones notselected.
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP);


        FlatButton btnSubmit = (FlatButton) rateDialog.findViewById(R.id.button);

        // One-element arrays let the two listeners below share values they can both change. Each
        // listener receives the same array objects, which a plain final local could not provide.
        final boolean[] ratingDone = {false};

        final float[] rating = {0};

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, btnSubmit, rating, ratingDone));
        btnSubmit.setOnClickListener(new RateDialogClickListener(this, ratingDone));
        return rateDialog;
    }

    /**
     * Builds a file URI for the file fileName inside the directory folder.
     */
    final Uri createImageUri() {
        return Uri.fromFile(new File(folder, fileName));
    }

    /**
     * Uses the same market-then-web fallback as openPromotedApp, but for this app's own package
     * name.
     */
    protected final void openPlayStore() {
        String appPackageName = getPackageName();

        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                imageUri = data.getData();
                if (imageUri != null) {
                    Intent in1 = new Intent(SplashActivity.this, MainActivity.class);
                    Cursor cursor = null;
                    try {
                        // Looks up the _data column to turn the content URI into a file path. A
                        // null cursor makes moveToFirst throw, which sends control to the catch
                        // branch.
                        cursor = this.getContentResolver().query(imageUri,
                                null, null, null, null);
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex("_data");
                        String picturePath = cursor.getString(columnIndex);
                        in1.putExtra("uri", picturePath);
                        in1.putExtra("realPath", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Falls back to the URI itself. The "uri" extra is therefore a String path
                        // when realPath is true and a Uri when it is false.
                        in1.putExtra("uri", imageUri);
                        in1.putExtra("realPath", false);
                    }
                    // Closed after both branches, because the cursor may or may not exist when an
                    // exception occurred.
                    if (cursor != null) {
                        cursor.close();
                    }

                    startActivity(in1);

                } else {
                    Log.e("Error", "Error wile fetching image from gallery");

                }
            }
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    // The camera result's data is not read; the location comes from folder and
                    // fileName instead.
                    imageUri = createImageUri();
                    if (imageUri != null) {


                        Intent in1 = new Intent(SplashActivity.this, MainActivity.class);
                        try {

                            in1.putExtra("uri", imageUri);
                            in1.putExtra("realPath", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        startActivity(in1);

                    } else {
                        Log.e("Error", "Error wile fetching image from gallery");

                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. Yes runs ExitConfirmListener, which finishes the activity and kills
        // the process; No cancels the dialog.
        AlertDialog.Builder adb = new AlertDialog.Builder(SplashActivity.this);
        adb.setCancelable(true);
        adb.setTitle("Exit...");
        adb.setMessage("Do you want to exit?");

        adb.setPositiveButton("Yes", new ExitConfirmListener(this));

        adb.setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog ad = adb.create();
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash_change);

        // This interstitial uses the interid unit and is loaded at once; SplashAdListener is
        // attached after loadAd is called.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interid));

        AdRequest adRequestBanner = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestBanner);

        interstitialAd.setAdListener(new SplashAdListener(this));

        appName = this.getResources().getString(R.string.app_name);

        this.adView = (AdView) this.findViewById(R.id.ad_view);
        preferences = getSharedPreferences("MyPreferences",
                Context.MODE_PRIVATE);
        editor = preferences.edit();

        // Reads the stored count and adds one. On a first install the default 0 gives 1, so the
        // rating check below can first pass on launch 2.
        openCount = preferences.getLong("num_of_times_app_opened", 0) + 1;
        isRated = preferences.getBoolean("is_rated", false);

        editor.putLong("num_of_times_app_opened", openCount);
        // commit writes synchronously, so the new count is saved before onCreate continues.
        editor.commit();
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Online only when an active network exists and reports itself connected; no active
        // network means false.
        connected = activeNetwork != null && activeNetwork.isConnected();

        // Shown only when online, not yet rated and on launches 2 through 5. For example, launch 6
        // never shows it from here.
        if (this.connected && !isRated && openCount >= 2 && openCount <= 5) {
            this.createRateDialog().show();
        }

        // The shared AdManager gets its own interstitial on the same unit id. adRequest is built
        // here and kept in a field.
        adManager.interstitialAd = new InterstitialAd(this);
        adManager.interstitialAd.setAdUnitId(getString(R.string.interid));
        adRequest = new AdRequest.Builder().build();
        final Calendar currentTime = Calendar.getInstance();
        int calDay = currentTime.get(Calendar.DAY_OF_MONTH);
        // Stores today's day of month only when it differs from the saved one. For example, with
        // 14 saved and today the 15th, it stores 15.
        if (PhotoEditorApplication.getSavedDay() != calDay) {
            PhotoEditorApplication.setSavedDay(calDay);
        }
        // to get call back at 9.00 PM

        Calendar calendar = Calendar.getInstance();
        // Targets the next 21:00:00, today or, once that time has passed, tomorrow, and repeats
        // daily. The same request code and FLAG_UPDATE_CURRENT make each onCreate replace the
        // alarm rather than add another.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // If onCreate runs at 22:30, 21:00 today has already passed, so the alarm moves to 21:00
        // tomorrow. At 20:00 it stays today.
        if (calendar.before(currentTime)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; INTERVAL_DAY repeats the
        // broadcast every day.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        LinearLayout myWorkLayout = (LinearLayout) findViewById(R.id.mywork);
        myWorkLayout.setOnClickListener(new OpenGalleryClickListener(this));

        LinearLayout mySettingLayout = (LinearLayout) findViewById(R.id.setting);
        mySettingLayout.setOnClickListener(new OpenSettingsClickListener(this));

        LinearLayout myappLayout = (LinearLayout) findViewById(R.id.moreapp);
        myappLayout.setOnClickListener(new MoreAppClickListener(this));

        LinearLayout myAdLayout = (LinearLayout) findViewById(R.id.myadframe);

        ImageButton btnRetry = (ImageButton) findViewById(R.id.button1);

        Button btnMoreLooks = (Button) findViewById(R.id.button2);

        Button btnExit = (Button) findViewById(R.id.button3);

        // The ad frame is hidden whenever a particular other package is installed on the device.
        if (isInstalled("com.universaldream.musiceditor.mp3editor.songcutter")) {
            myAdLayout.setVisibility(View.GONE);
        }

        // Pulses the exit button about its centre between 95% and 110% of its size: 500 ms to
        // grow, 500 ms back, repeating forever.
        Animation animationScale3 = new ScaleAnimation(0.95f, 1.1f, 0.95f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationScale3.setDuration(500);
        animationScale3.setFillAfter(true);
        animationScale3.setRepeatMode(Animation.REVERSE);
        animationScale3.setRepeatCount(Animation.INFINITE);
        btnExit.startAnimation(animationScale3);



        // Each listener is set in its own try. An exception, such as a NullPointerException from a
        // view missing in the layout, is printed and the later setup still runs.
        try {
            btnRetry.setOnClickListener(new SplashRetryClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            btnMoreLooks.setOnClickListener(new SplashBackClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            btnExit.setOnClickListener(new SplashExitClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unlike the three buttons above, these views get their listeners without a try, so a
        // missing view here throws out of onCreate.
        cameraButton = (ImageView) SplashActivity.this.findViewById(R.id.imgCamera);
        galleryButton = (ImageView) SplashActivity.this.findViewById(R.id.imgGallery);
        moreLayout = (LinearLayout) SplashActivity.this.findViewById(R.id.imgMore);

        cameraButton.setOnClickListener(new CameraClickListener(this));

        moreLayout.setOnClickListener(new SplashStartClickListener(this));

        galleryButton.setOnClickListener(new GalleryClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adCount is static in AdManager. A value of exactly 1 is reset to 0 before the rating
        // dialog is shown, so the dialog appears once per such count, whatever isRated or
        // connected hold.
        if (AdManager.adCount == 1) {
            AdManager.adCount = 0;
            this.createRateDialog().show();
        }
    }

}
