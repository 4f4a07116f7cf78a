/*
 * Two seek bars edit the BlurSettings singleton directly: each starts at the current value, and
 * every change, from the user or from code, is written back at once. BlurBrushView reads these
 * values on each touch-down, so a new level or size applies only to strokes begun afterwards.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.SeekBar;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

/**
 * Sets the blur brush's level and size in BlurSettings; each bar starts at the current value.
 */
public class Setting extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    BlurSettings settings = BlurSettings.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SeekBar blurBar = (SeekBar) findViewById(R.id.seekBlur);
        SeekBar brushBar = (SeekBar) findViewById(R.id.seekBrush);
        blurBar.setProgress(settings.blurLevel);
        brushBar.setProgress(settings.brushSize);
        blurBar.setOnSeekBarChangeListener(this);
        brushBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any bar other than seekBlur is taken as the brush bar, so this listener belongs on these
        // two bars only.
        if (seekBar.getId() == R.id.seekBlur) {
            settings.blurLevel = progress;
        } else {
            // A size of 0 gives a stroke width of 0, which Paint draws as a one-pixel hairline.
            settings.brushSize = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
