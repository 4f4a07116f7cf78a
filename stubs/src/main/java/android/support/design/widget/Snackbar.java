/*
 * This Snackbar always attaches to the window's android.R.id.content frame, unlike the design
 * library's, which prefers an enclosing CoordinatorLayout.
 */
package android.support.design.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the design library's Snackbar, under the names the app calls: a(View, CharSequence)
 * makes one for that view's window, b_3 is its view, a() shows it at the bottom of the window
 * for a few seconds.
 */
public final class Snackbar implements Runnable {
    private static final long DURATION_MS = 2750L;

    public final View b_3;
    private final ViewGroup window;

    private Snackbar(ViewGroup window, CharSequence text) {
        this.window = window;
        TextView textView = new TextView(window.getContext());
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setPadding(32, 24, 32, 24);
        b_3 = textView;
    }

    public static Snackbar a(View view, CharSequence text) {
        return new Snackbar((ViewGroup) view.getRootView().findViewById(android.R.id.content), text);
    }

    public void a() {
        window.addView(b_3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        b_3.postDelayed(this, DURATION_MS);
    }

    /** Hides the snackbar once its time is up. */
    @Override
    public void run() {
        window.removeView(b_3);
    }
}
