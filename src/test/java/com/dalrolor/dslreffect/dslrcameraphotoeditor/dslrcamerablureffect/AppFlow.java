/*
 * Test helpers that drive real activities under Robolectric. launch resets the static state that
 * lives across tests, then starts SplashActivity. open builds whichever activity was started last
 * and checks its class. editor chains these through the camera button, writing a test photo where
 * the camera intent asks and returning a success result. touch and picture send touches to a view
 * and capture what it draws, for checking the blur brush.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Walks the app from its start, the way a user does. */
final class AppFlow {

    static SplashActivity launch() {
        // Static state lasts the whole test process, so it is reset before each launch; level 0
        // and size 0 give sharp hairline strokes until a test sets them.
        AdManager.adCount = 0;
        BlurSettings.getInstance().blurLevel = 0;
        BlurSettings.getInstance().brushSize = 0;
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The activity that from has just started, which must be of the given class, set up. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the next queued started intent; if none was started it is null and the next line
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks posted to the main thread, so the activity has settled before it is
        // returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Home, then the camera, which takes a photo: the editor that opens on it. */
    static MainActivity editor(SplashActivity home) throws IOException {
        home.findViewById(R.id.imgCamera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        // The camera is not run: the photo is written straight to the path of the EXTRA_OUTPUT
        // uri, which must therefore be a file uri.
        photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // open then expects this RESULT_OK to have started the editor.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent());
        return open(home, MainActivity.class);
    }

    /** Writes a photo, black on its left half and white on its right, and returns its file. */
    static File photo(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        // The clip covers x from 0 to 100, so drawColor blackens only the left half; the sharp
        // edge at x = 100 makes any blur show as grey.
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(Color.BLACK);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG close to pure black and white, though not exact.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** A finger touching the view at (x, y). */
    static void touch(View view, int action, float x, float y) {
        // Sent through dispatchTouchEvent, so touch listeners and onTouchEvent both see it, with
        // the same time for down and event.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** What the view shows now. */
    static Bitmap picture(View view) {
        // The view must have been laid out, since a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
