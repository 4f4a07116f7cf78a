/*
 * Lazily creates one shared AdManager on the first getInstance call and keeps it, with a public
 * interstitial field and a public static counter that any caller can change.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

public final class AdManager
{
    public com.google.android.gms.ads.i interstitialAd;
    public static AdManager instance;
    public static int adCount=0;

    public static AdManager getInstance()
    {
         if(instance==null)
        {
            instance=new AdManager();
        }
        return instance;
    }

}
