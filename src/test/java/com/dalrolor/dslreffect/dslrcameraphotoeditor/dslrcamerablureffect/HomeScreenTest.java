/*
 * Checks the home screen. It covers launch counting and the daily reminder, the rate dialog's
 * window of launches and its store button, and camera and gallery entry into the editor. It also
 * covers the tile and ad buttons, the blur settings screen and the exit prompt on back. Launches
 * within one test share preferences, so each AppFlow.launch call raises the stored launch count.
 * Gallery is a small content provider whose answers depend on the picked uri's path. It drives the
 * gallery-pick cases here and, through its null insert, the failed share in EditorTest.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.app.PhotoEditorApplication;
import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launchIsCountedAndTheDailyAlarmPostsANotification() throws Exception {
        SplashActivity home = AppFlow.launch();
        // The first launch stores a count of 1 and today's day of the month.
        assertEquals(1, home.preferences.getLong("num_of_times_app_opened", 0));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), PhotoEditorApplication.getSavedDay());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The reminder repeats once a day and first fires at hour 21, local time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));

        // The alarm's PendingIntent is fired by hand, and idling the main looper lets the receiver
        // post the notification. Tapping that notification must reopen SplashActivity.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void rateDialogShowsOnLaunchesTwoToFiveOnlyWhileOnline() {
        SplashActivity home = null;
        for (int launch = 1; launch <= 6; launch++) {
            home = AppFlow.launch();
            // The launch number alone decides the dialog. Launches 1 and 6 get none, while 2 to 5
            // get one; for launch 3, 3 >= 2 && 3 <= 5 gives true.
            assertEquals("launch " + launch, launch >= 2 && launch <= 5, home.rateDialog != null);
        }
        // The count is reset to 2, so the next launch falls inside the 2-to-5 window. The missing
        // dialog there can then only be due to the removed network.
        home.editor.putLong("num_of_times_app_opened", 2).commit();
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(AppFlow.launch().rateDialog);
    }

    @Test
    public void ratingShowsTheLoveButtonThatOpensTheStorePage() {
        AppFlow.launch();
        // A second launch is needed, since the first never shows the dialog.
        SplashActivity home = AppFlow.launch();
        assertTrue(home.rateDialog.isShowing());
        FlatButton button = (FlatButton) home.rateDialog.findViewById(R.id.button);
        // The button stays hidden until a rating is given.
        assertEquals(View.GONE, button.getVisibility());

        ((RatingBar) home.rateDialog.findViewById(R.id.ratingBar)).setRating(4);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(home.getString(R.string.show_love), button.getText().toString());
        assertTrue(home.preferences.getBoolean("is_rated", false));

        button.performClick();
        // The button opens the store page for the app's own package.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void cameraPhotoOpensInTheEditor() throws Exception {
        SplashActivity home = AppFlow.launch();
        home.findViewById(R.id.imgCamera).performClick();
        // The camera is started for a result, so it is read with peekNextStartedActivityForResult
        // rather than getNextStartedActivity.
        Intent camera = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File output = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(SplashActivity.appName, output.getParentFile().getName());
        // The app folder must already exist before the camera runs, since the camera writes its
        // output file there.
        assertTrue(output.getParentFile().isDirectory());

        MainActivity editor = AppFlow.editor(home);
        // A camera photo reaches the editor with realPath set to false. The default of true makes
        // the check fail if the extra is missing.
        assertFalse(editor.getIntent().getBooleanExtra("realPath", true));
        assertNotNull(((ImageView) editor.findViewById(R.id.photoView)).getDrawable());
    }

    /** A gallery whose rows have a _data column or not, as the picked uri's path says. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set the photo before Robolectric creates the provider, and query
         * and openFile then read it.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the path /with_data gives a _data column holding the file's path. Any other
            // path gives a single _id column with the value 1 and no path, which forces the app to
            // fall back to the uri.
            boolean withData = uri.getPath().equals("/with_data");
            MatrixCursor cursor = new MatrixCursor(withData ? new String[]{"_data"} : new String[]{"_id"});
            cursor.addRow(new Object[]{withData ? photo.getPath() : 1});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri opens the same file, read-only.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores nothing and returns null. EditorTest relies on this to make a share fail.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void galleryPickOpensInTheEditorByPathOrElseByUri() throws Exception {
        // The picked photo is written into the cache dir, so it exists before either pick decodes
        // it.
        Gallery.photo = AppFlow.photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"));
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        SplashActivity home = AppFlow.launch();
        home.findViewById(R.id.imgGallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // When the row has _data, the editor gets that file path as a String extra named uri.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/with_data")));
        MainActivity editor = AppFlow.open(home, MainActivity.class);
        assertEquals(Gallery.photo.getPath(), editor.getIntent().getStringExtra("uri"));
        assertNotNull(((ImageView) editor.findViewById(R.id.photoView)).getDrawable());

        Uri noData = Uri.parse("content://gallery/no_data");
        // When the row has no _data, the editor gets the picked Uri itself as a parcelable extra
        // under the same key. The image must still load through openFile.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(noData));
        editor = AppFlow.open(home, MainActivity.class);
        assertEquals(noData, editor.getIntent().getParcelableExtra("uri"));
        assertNotNull(((ImageView) editor.findViewById(R.id.photoView)).getDrawable());
    }

    @Test
    public void tilesAndAdFrameButtonsOpenTheirTargets() {
        SplashActivity home = AppFlow.launch();
        // My Work opens the image grid activity.
        home.findViewById(R.id.mywork).performClick();
        assertEquals(AllIMGGridActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // More opens the store page for this app's own package.
        home.findViewById(R.id.imgMore).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        // The four ad buttons all open the same store page, for another package.
        for (int id : new int[]{R.id.moreapp, R.id.button1, R.id.button2, R.id.button3}) {
            home.findViewById(id).performClick();
            assertEquals("market://details?id=universaldream.filterart.instastudio.photoeditorpro",
                    shadowOf(home).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void settingSetsTheBlurBrushAndStartsAtTheCurrentValues() {
        SplashActivity home = AppFlow.launch();
        home.findViewById(R.id.setting).performClick();
        Setting setting = AppFlow.open(home, Setting.class);
        ((SeekBar) setting.findViewById(R.id.seekBlur)).setProgress(7);
        ((SeekBar) setting.findViewById(R.id.seekBrush)).setProgress(30);
        // Moving the sliders writes straight into the BlurSettings singleton, with no save step.
        assertEquals(7, BlurSettings.getInstance().blurLevel);
        assertEquals(30, BlurSettings.getInstance().brushSize);

        home.findViewById(R.id.setting).performClick();
        setting = AppFlow.open(home, Setting.class);
        // Reopening Settings starts the sliders at the values stored in BlurSettings, not at their
        // layout defaults.
        assertEquals(7, ((SeekBar) setting.findViewById(R.id.seekBlur)).getProgress());
        assertEquals(30, ((SeekBar) setting.findViewById(R.id.seekBrush)).getProgress());
    }

    @Test
    public void backAsksWhetherToExitOnHomeAndInTheEditor() throws Exception {
        SplashActivity home = AppFlow.launch();
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
        // The negative button only closes the prompt; idling the looper lets the dismiss take
        // effect before the checks.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        // The editor asks the same question, and declining keeps it open too.
        MainActivity editor = AppFlow.editor(home);
        editor.onBackPressed();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
    }
}
