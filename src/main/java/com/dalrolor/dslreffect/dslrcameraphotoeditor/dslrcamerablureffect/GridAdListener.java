/*
 * Subclass of the ads type a_2 whose a() callback skips the base a() and hands control to
 * AllIMGGridActivity.onAdFinished.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

final class GridAdListener extends com.google.android.gms.ads.a_2 {
    final AllIMGGridActivity activity;

    GridAdListener(AllIMGGridActivity allIMGGridActivity) {
        activity = allIMGGridActivity;
    }

    @Override
    public final void a() {
        this.activity.onAdFinished();
    }
}
