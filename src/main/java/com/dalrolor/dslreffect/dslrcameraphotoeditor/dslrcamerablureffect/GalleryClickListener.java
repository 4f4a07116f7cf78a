/*
 * Starts ACTION_PICK on the media store's external images; the picker returns the chosen image's
 * content uri as the result data.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Lets the user pick an image. The result comes back to SplashActivity with request code 2.
 */
final class GalleryClickListener implements View.OnClickListener {

    final SplashActivity activity;

    GalleryClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
    }
}
