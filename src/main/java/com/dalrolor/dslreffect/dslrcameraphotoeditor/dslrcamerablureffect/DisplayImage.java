/*
 * Decodes the file named by the "path" extra and shows it in the imageView of the activity_image
 * layout.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

/**
 * Shows one saved image, the file at extra "path".
 */
public class DisplayImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the file cannot be decoded, decodeFile returns null and the view is left empty.
        setContentView(R.layout.activity_image);
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(
                BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
