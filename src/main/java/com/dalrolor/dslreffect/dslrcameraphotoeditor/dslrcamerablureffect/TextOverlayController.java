/*
 * Each click builds a fresh dialog and points MainActivity.textInput and colorPreview at its
 * views, so the other listeners reach the dialog through the activity. The spinner and the preview
 * start from the activity's textStyle, so font and colour carry over from one dialog to the next.
 * Colour picks go to ColorSelectListener.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

/**
 * The text button: a dialog to type text and pick its font and colour; its add button hands on
 * to AddTextClickListener. The font spinner's selection sets textStyle.fontIndex.
 */
final class TextOverlayController implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    TextOverlayController(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text);
        activity.textInput = (EditText) dialog.findViewById(R.id.textInput);
        activity.colorPreview = dialog.findViewById(R.id.colorPreview);
        activity.colorPreview.setBackgroundColor(activity.textStyle.color);
        Spinner fontSpinner = (Spinner) dialog.findViewById(R.id.fontSpinner);
        fontSpinner.setAdapter(new FontSpinnerAdapter(activity, activity, activity.fontPaths));
        // The selection is set before the listener is attached; the spinner still reports its
        // selection on first layout, which writes the same index back.
        fontSpinner.setSelection(activity.textStyle.fontIndex);
        fontSpinner.setOnItemSelectedListener(this);
        ((ColorPickerView) dialog.findViewById(R.id.colorPicker)).setOnColorChangedListener(new ColorSelectListener(activity));
        dialog.findViewById(R.id.btnAddText).setOnClickListener(new AddTextClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fontPaths, because the adapter was built from that array.
        activity.textStyle.fontIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
