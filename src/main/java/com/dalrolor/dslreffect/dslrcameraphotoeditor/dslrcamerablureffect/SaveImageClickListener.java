/*
 * Saves the edited picture as a JPEG in a folder under external storage, then opens FinalImage
 * with the saved file. The picture is the capture view's drawing cache, merged with the static
 * drawing layer when that layer has content. After the write, the file goes to the media scanner,
 * the user sees a toast and a snackbar, the cache is switched off and MainActivity finishes.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SaveImageClickListener implements View.OnClickListener {

    final MainActivity activity;
    final String path;

    SaveImageClickListener(MainActivity mainActivity, String path) {
        activity = mainActivity;
        this.path = path;
    }

    public final void onClick(View view) {
        // getDrawingCache only returns a rendered bitmap while the cache is enabled; both the
        // success path and the catch disable it again.
        activity.captureView.setDrawingCacheEnabled(true);
        activity.captureView.getDrawingCache();
        // A total size above zero means the layer has content to merge onto the captured bitmap;
        // otherwise the bare cache bitmap is saved.
        Bitmap finalBitmap = MainActivity.drawingLayer.getTotalSize() > 0 ?
                MainActivity.drawingLayer.mergeWith(activity.captureView.getDrawingCache()) : activity.captureView.getDrawingCache();

        try {
            // path is relative to the external storage root. If mkdirs cannot create the folder,
            // the FileOutputStream below throws and the catch reports the failure.
            File myDir = new File(Environment.getExternalStorageDirectory() + "/" + path);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // The pattern gives day, month and four-digit year, then 24-hour hour, minute and
            // second. Two saves within the same second therefore get the same name, and the second
            // save overwrites the first.
            SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyyyy_HHmmss");
            String fname = "Square_" + simpleDate.format(new Date()) + ".jpg";

            File file = new File(myDir.getAbsolutePath() + "/" + fname);
            Log.e("path...", "" + file.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(file);

            // Quality 100 is the highest JPEG setting. The stream is closed only when compress
            // returns without an exception.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            String toastMsg = "Image Successfully saved to /storage/emulated/0/" + path;
            MainActivity.showToast(activity, toastMsg);

            // Scanning the new file makes it visible to media queries; SaveScanCompletedListener
            // receives the scan result.
            MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, new SaveScanCompletedListener(this));
            Log.d("File Path => ", file.getAbsolutePath());
            Bundle bundle = new Bundle();
            bundle.putString("SELECTED_PHOTO", file.getAbsolutePath());
            // FinalImage receives the absolute file path under the SELECTED_PHOTO key.
            Intent i = new Intent(activity, FinalImage.class);

            i.putExtras(bundle);
            activity.startActivity(i);


            Snackbar snackbar = Snackbar.a(activity.rootLayout, "Image Saved Successfully");
            View snackbarView = snackbar.b_3;
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            snackbar.a();
            activity.captureView.setDrawingCacheEnabled(false);
            // Finishing happens only when the write succeeded. On any exception the trace is
            // printed, the user is told and the screen stays open.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            activity.captureView.setDrawingCacheEnabled(false);
            MainActivity.showToast(activity, "Image could not be saved");
        }
    }

}
