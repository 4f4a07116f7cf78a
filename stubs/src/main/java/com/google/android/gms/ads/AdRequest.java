package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest: the stand-in ads load nothing from a network, so a
 * request carries no targeting.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
