package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;

final class ShareClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShareClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final void onClick(View view) {
        // The drawing cache must be on for getDrawingCache to return the captured view. It is
        // turned off again once the image is inserted, or its insert has failed.
        activity.captureView.setDrawingCacheEnabled(true);
        Bitmap temp;
        // Drawing layers are merged over the capture only when any exist.
        if (MainActivity.drawingLayer.getTotalSize() > 0) {
            temp = MainActivity.drawingLayer.mergeWith(activity.captureView.getDrawingCache());
        } else {
            temp = activity.captureView.getDrawingCache();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        temp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage writes the bitmap to MediaStore and returns its content URI as a string,
        // which the share intent carries.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), temp, "Title", null);
        activity.captureView.setDrawingCacheEnabled(false);
        // insertImage returns null when the image could not be stored; then there is nothing to share.
        if (path == null) {
            MainActivity.showToast(activity, "Image could not be shared");
            return;
        }
        Uri imageUri = Uri.parse(path);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/*");
        // The read grant lets the receiving app open the URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(share);


    }
}
