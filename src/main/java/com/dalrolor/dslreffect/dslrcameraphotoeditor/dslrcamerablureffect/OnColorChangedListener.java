/*
 * Callback a ColorPickerView calls with the ARGB int of the tapped swatch.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

/**
 * Told the colour that the user picks in a ColorPickerView.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
