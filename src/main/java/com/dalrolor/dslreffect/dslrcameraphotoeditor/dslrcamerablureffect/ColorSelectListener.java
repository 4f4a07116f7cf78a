package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect.OnColorChangedListener;

final class ColorSelectListener implements OnColorChangedListener {
    final MainActivity activity;


    ColorSelectListener(MainActivity mainActivity) {
        activity = mainActivity;
    }


    @Override
    public final void onColorChanged(int ic) {
        activity.colorPreview.setBackgroundColor(ic);
        // The picked color value goes unchanged into blurView.mBlurLevel as well as onto the
        // preview background.
        activity.blurView.mBlurLevel = ic;

    }

}
