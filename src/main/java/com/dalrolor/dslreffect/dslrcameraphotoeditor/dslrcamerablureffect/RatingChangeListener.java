/*
 * Reacts to each rating change by showing the button and storing is_rated as true through the
 * splash activity's preferences editor. It also writes the rating, and whether it is high, into
 * one-element arrays that the caller holds. Because the caller holds the arrays, other handlers
 * can read the latest values later; for example, a button handler can check flags[0].
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.view.View;
import android.widget.RatingBar;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final SplashActivity splashActivity;
    final FlatButton button;
    final float[] ratings;
    final boolean[] flags;

    RatingChangeListener(SplashActivity splashActivity, FlatButton flatButton, float[] ratings,boolean[] flags) {
        this.splashActivity = splashActivity;
        button = flatButton;
        this.ratings=ratings;
        this.flags=flags;
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        button.setVisibility(View.VISIBLE);
        splashActivity.editor.putBoolean("is_rated", true);
        // commit writes synchronously before returning, so the flag is stored even if the screen
        // closes right after.
        splashActivity.editor.commit();
        ratings[0] = rating;
        // A rating of 4 is the threshold: 3.5 sets false and shows the thanks text, while 4.0 or
        // 4.5 sets true and shows the show_love text.
        if (rating >= 4) {
            flags[0] =true;
            button.setText(splashActivity.getResources().getString(R.string.show_love));
        } else {
            flags[0] = false;
            button.setText(splashActivity.getResources().getString(R.string.thanks));
        }
    }
}
