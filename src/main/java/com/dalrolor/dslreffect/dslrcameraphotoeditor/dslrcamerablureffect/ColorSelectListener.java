package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

final class ColorSelectListener implements OnColorChangedListener {
    final MainActivity activity;


    ColorSelectListener(MainActivity mainActivity) {
        activity = mainActivity;
    }


    @Override
    public final void onColorChanged(int color) {
        activity.colorPreview.setBackgroundColor(color);
        // The picked color goes onto the preview background and becomes the text color that
        // AddTextClickListener reads.
        activity.textStyle.color = color;

    }

}
