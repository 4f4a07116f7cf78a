/*
 * Converts the text typed into the activity's textInput into a bitmap watermark. onClick builds a
 * new TextView styled from textStyle and fontPaths at 60 sp. Blank text goes to the Snackbar
 * branch with a "Please Enter Text" message, and the dialog stays open. Otherwise the view is
 * added, hidden, to textContainer and a WatermarkDelayTimer starts; the timer captures the view
 * into MainActivity.watermarkView and dismisses the dialog held here.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.Dialog;
import android.graphics.Typeface;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class AddTextClickListener implements View.OnClickListener {
    final TextOverlayController holder;
    final Dialog dialog;

    AddTextClickListener(TextOverlayController holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.holder.activity.textOverlay = new TextView(holder.activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.holder.activity.textOverlay.setLayoutParams(params);
        this.holder.activity.textOverlay.setTextColor(this.holder.activity.textStyle.color);
        // The font is loaded before the blank check, so textStyle.fontIndex must be a valid index
        // into fontPaths even when nothing was typed.
        Typeface tf = Typeface.createFromAsset(this.holder.activity.getAssets(), this.holder.activity.fontPaths[this.holder.activity.textStyle.fontIndex]);
        this.holder.activity.textOverlay.setTypeface(tf);
        this.holder.activity.textOverlay.setTextSize(60.0F);
        String text = this.holder.activity.textInput.getText().toString().trim();
        Log.e("et text", text);
        this.holder.activity.textOverlay.setText(" " + text + " ");
        // The padding is trimmed away again. Three typed spaces trim to empty, are padded to two
        // spaces, and trim to length 0 here.
        if (this.holder.activity.textOverlay.getText().toString().trim().length() == 0) {
            Snackbar snackbar = Snackbar.a(this.holder.activity.rootLayout, "Please Enter Text");
            View snackbarView = snackbar.b_3;
            snackbarView.setBackgroundColor(holder.activity.getResources().getColor(R.color.colorPrimary));
            snackbar.a();
        } else {

            this.holder.activity.textOverlay.setVisibility(View.INVISIBLE);
            this.holder.activity.textOverlay.setDrawingCacheEnabled(false);
            this.holder.activity.textContainer.addView(this.holder.activity.textOverlay);
            (new WatermarkDelayTimer(this)).start();
        }

    }
}
