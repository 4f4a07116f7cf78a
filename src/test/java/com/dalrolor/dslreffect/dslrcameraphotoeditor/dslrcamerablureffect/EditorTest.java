/*
 * Drives the photo editor under Robolectric. A blur stroke drawn with the chosen settings must
 * show on screen and in the saved JPEG, and saving must close the editor and lead to the
 * final-image screen. A failed save or share must only raise a toast and leave the editor open,
 * and a working share must send a readable image. Each test reaches the editor from the home
 * screen through the AppFlow helpers, and every pixel check goes through greys.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** How many pixels of the row are grey, neither the photo's black nor its white. */
    private static int greys(Bitmap bitmap, int y) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // Only the red channel is read, so this assumes grey pixels have equal channels. The
            // open bounds keep near-black and near-white out: red 128 counts, but 40 and 230 do
            // not.
            int red = Color.red(bitmap.getPixel(x, y));
            if (red > 60 && red < 195) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void blurredStrokeIsSavedAndFinalImageBringsTheRateDialogHome() throws Exception {
        AppFlow.launch();
        // This is the second launch, since AppFlow.launch ran first, so this home screen comes up
        // with its rate dialog showing.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity home = controller.get();
        home.findViewById(R.id.setting).performClick();
        Setting setting = AppFlow.open(home, Setting.class);
        ((SeekBar) setting.findViewById(R.id.seekBlur)).setProgress(10);
        ((SeekBar) setting.findViewById(R.id.seekBrush)).setProgress(30);
        // The dialog is dismissed and the field cleared so that the check after resume proves a
        // new dialog was made, not that this one lingered.
        home.rateDialog.dismiss();
        home.rateDialog = null;

        MainActivity editor = AppFlow.editor(home);
        View brush = editor.findViewById(R.id.drawingLayer);
        // The stroke row lies 40 px above the middle and the untouched row 60 px below it. That
        // puts them 100 px apart, so the untouched row is far from a stroke drawn with brush
        // progress 30.
        int stroke = brush.getHeight() / 2 - 40, untouched = brush.getHeight() / 2 + 60;
        // The stroke crosses the view from 10 px in on the left to 10 px in on the right, along
        // one row.
        AppFlow.touch(brush, MotionEvent.ACTION_DOWN, 10, stroke);
        AppFlow.touch(brush, MotionEvent.ACTION_MOVE, brush.getWidth() / 2f, stroke);
        AppFlow.touch(brush, MotionEvent.ACTION_UP, brush.getWidth() - 10, stroke);
        Bitmap shown = AppFlow.picture(editor.captureView);
        // More than 10 grey pixels on the stroke row shows the blur was painted. Fewer than 4 on
        // the other row shows it stayed near the stroke.
        assertTrue(greys(shown, stroke) > 10);
        assertTrue(greys(shown, untouched) < 4);

        // Home is paused here as it would be behind the editor, so that resuming it later can be
        // checked for the rate dialog.
        controller.pause();
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image Successfully saved to"));
        // Only names made of Square_, eight digits, an underscore, six digits and .jpg count.
        // Exactly one match means exactly one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), SplashActivity.appName)
                .listFiles((dir, name) -> name.matches("Square_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertTrue(greys(image, stroke) > 10);
        assertTrue(greys(image, untouched) < 4);
        // The saved path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertTrue(editor.isFinishing());

        FinalImage finalImage = AppFlow.open(editor, FinalImage.class);
        // The final-image screen gets the saved file's path under SELECTED_PHOTO.
        assertEquals(saved[0].getPath(), finalImage.getIntent().getStringExtra("SELECTED_PHOTO"));
        controller.resume();
        assertTrue(home.rateDialog.isShowing());
        // No ad may be counted anywhere along this flow.
        assertEquals(0, AdManager.adCount);
    }

    @Test
    public void failedSaveAndShareAreToldAndTheEditorStaysOpen() throws Exception {
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        File folder = new File(Environment.getExternalStorageDirectory(), SplashActivity.appName);
        // The app's folder is replaced by a plain file of the same name, so writing the JPEG
        // inside it must fail.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        folder.createNewFile();
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The drawing cache must be switched off again even when saving fails.
        assertFalse(editor.captureView.isDrawingCacheEnabled());

        // A media store whose insert stores nothing and returns null.
        Robolectric.setupContentProvider(HomeScreenTest.Gallery.class, MediaStore.AUTHORITY);
        editor.findViewById(R.id.btnShare).performClick();
        assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
        // A failed share starts no activity at all.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        // The SQLite-backed store must be registered before the editor starts, so that share's
        // insert gets a real row and a file behind it.
        MediaStoreProvider.register();
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        editor.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // Reading the shared uri goes through MediaStoreProvider.openFile. A decoded width equal
        // to captureView's width shows the whole view was written.
        try (InputStream in = editor.getContentResolver().openInputStream((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals(editor.captureView.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }
}
