package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial base, under the name the app calls. No network and no
 * ad: loadAd reports the ad loaded through the listener's a() on the main thread, once the
 * caller's current work is done (so a listener set right after loadAd still hears it); a() shows
 * nothing.
 */
public class i {
    private String adUnitId;
    private a_2 adListener;

    /**
     * The id can be replaced by calling this again, unlike the ads SDK, where setting it a second
     * time throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Like the real SDK, an ad without a unit id never loads.
                if (adUnitId != null && adListener != null) {
                    adListener.a();
                }
            }
        });
    }

    /** Shows the loaded ad: the stand-in has none to show. */
    public void a() {
    }
}
