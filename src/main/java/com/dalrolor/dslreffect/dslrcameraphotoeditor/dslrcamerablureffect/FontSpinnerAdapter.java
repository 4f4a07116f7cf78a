/*
 * Fills a font spinner. Each row, closed or dropped down, is a freshly inflated spinner_row whose
 * label reads "Square Emoji" in the font loaded from the activity's fontPaths at that position.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

public final class FontSpinnerAdapter extends ArrayAdapter {
    final MainActivity activity;

    public FontSpinnerAdapter(MainActivity activity, Context context, String[] fontPaths) {
        // The row count comes from the array passed here, but typefaces come from
        // activity.fontPaths, so every position must also be valid in that array.
        super(context, R.layout.spinner_row, fontPaths);
        this.activity = activity;
    }

    private View getRowView(int position, ViewGroup parent) {
        // convertView never reaches this method, so each call inflates a new row and reloads the
        // typeface from assets.
        View row = this.activity.getLayoutInflater().inflate(R.layout.spinner_row, parent, false);
        TextView label = (TextView) row.findViewById(R.id.textView1);
        label.setText("Square Emoji");

        label.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                activity.fontPaths[position]));

        return row;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, parent);
    }
}
