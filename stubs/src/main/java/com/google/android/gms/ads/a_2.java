package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener base, under the name the app calls: a() is called when the
 * ad has loaded.
 */
public abstract class a_2 {
    public void a() {
    }
}
