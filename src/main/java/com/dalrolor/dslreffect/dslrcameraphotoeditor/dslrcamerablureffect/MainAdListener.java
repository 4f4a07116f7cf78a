/*
 * Ad callback for MainActivity: when a runs, it calls the superclass a and then calls a on the
 * activity's interstitialAd.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import com.google.android.gms.ads.AdListener;

final class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        super.a();
        activity.interstitialAd.a();
    }
}
