/*
 * Sets SplashActivity's folder and fileName before asking it for the output uri with
 * createImageUri. The camera intent is then started with that uri as EXTRA_OUTPUT.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Names a new time-stamped photo in the app's folder, making the folder if missing, and asks the
 * camera to write it there. The result comes back to SplashActivity with request code 1.
 */
final class CameraClickListener implements View.OnClickListener {

    final SplashActivity activity;

    CameraClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + SplashActivity.appName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        activity.folder = dir.getAbsolutePath();
        // The stamp is day, month and year, then hours, minutes and seconds, so two clicks in the
        // same second produce the same name.
        activity.fileName = "IMG_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.createImageUri());
        activity.startActivityForResult(intent, 1);
    }
}
