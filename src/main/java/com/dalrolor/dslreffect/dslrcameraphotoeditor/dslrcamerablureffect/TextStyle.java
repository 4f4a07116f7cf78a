/*
 * Text settings shared by one editor: yellow and the first font until the dialog changes them.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.graphics.Color;

/**
 * The colour and the index into MainActivity.fontPaths that new text is drawn with.
 */
final class TextStyle {
    int color = Color.YELLOW;
    int fontIndex;
}
