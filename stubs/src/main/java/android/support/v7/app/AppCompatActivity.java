package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity (served only as an AAR, which a Maven
 * class path does not take): the app's screens need nothing of it beyond a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
