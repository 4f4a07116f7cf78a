/*
 * Waits one second after AddTextClickListener adds the hidden text view. It then builds the view's
 * drawing cache, shows MainActivity.watermarkView with that bitmap and dismisses the listener's
 * dialog.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.os.CountDownTimer;
import android.view.View;

final class WatermarkDelayTimer extends CountDownTimer {
    final AddTextClickListener owner;

    WatermarkDelayTimer(AddTextClickListener listener) {
        // Total time and interval are both 1000 ms, so onFinish runs about a second later and
        // onTick has nothing to do.
        super(1000L, 1000L);
        owner = listener;
    }

    @Override
    public final void onFinish() {
        owner.holder.activity.textOverlay.setDrawingCacheEnabled(true);
        owner.holder.activity.textOverlay.buildDrawingCache();
        MainActivity.watermarkView.setVisibility(View.VISIBLE);
        MainActivity.watermarkView.setWaterMark(owner.holder.activity.textOverlay.getDrawingCache());
        owner.dialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
