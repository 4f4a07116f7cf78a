package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener: the public face of a_2, whose a() it inherits.
 */
public abstract class AdListener extends a_2 {
}
