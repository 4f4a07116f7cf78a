/*
 * Subclass of the ads type a_2 whose a() callback runs the base a() and then calls a() on
 * FinalImage's interstitialAd.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

final class FinalImageAdListener extends com.google.android.gms.ads.a_2 {
    final FinalImage activity;

    FinalImageAdListener(FinalImage finalImage) {
        activity = finalImage;
    }

    @Override
    public final void a() {
        super.a();
        activity.interstitialAd.a();
    }
}
