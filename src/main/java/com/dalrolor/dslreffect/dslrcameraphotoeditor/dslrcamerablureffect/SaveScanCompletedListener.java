/*
 * The media scanner calls this once per scanned file, and it only logs the path and the uri
 * assigned, which is null when the scan failed.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs each path the media scanner has finished with after a save.
 */
final class SaveScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    final SaveImageClickListener owner;

    SaveScanCompletedListener(SaveImageClickListener listener) {
        owner = listener;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
