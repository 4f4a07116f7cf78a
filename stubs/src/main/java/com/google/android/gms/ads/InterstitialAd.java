package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's InterstitialAd: see its base class i.
 */
public final class InterstitialAd extends i {
    /**
     * The context is dropped, unlike the SDK's InterstitialAd, which keeps it to load and show the
     * ad.
     */
    public InterstitialAd(Context context) {
    }
}
