/*
 * Subclass of the ads type a_2 whose a() callback runs the base a() and then calls a() on
 * SplashActivity's interstitialAd.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

final class SplashAdListener extends com.google.android.gms.ads.a_2 {

    final SplashActivity activity;

    SplashAdListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void a() {
        super.a();
        activity.interstitialAd.a();
    }
}
