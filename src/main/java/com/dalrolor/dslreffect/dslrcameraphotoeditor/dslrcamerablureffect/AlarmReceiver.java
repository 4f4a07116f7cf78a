/*
 * On each alarm it posts notification 1, titled with the app's name, which opens SplashActivity
 * when tapped and then dismisses itself. On Android 8 and later a "daily" channel is created
 * first, because a builder tied to a channel id needs that channel to exist; creating an existing
 * channel again does no harm.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

/**
 * Called by the daily alarm that SplashActivity schedules: posts a notification with the app's
 * name that opens SplashActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String appName = context.getString(R.string.app_name);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("daily", appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "daily");
        } else {
            builder = new Notification.Builder(context);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every alarm;
        // FLAG_IMMUTABLE is required on apps targeting Android 12 and later.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.ic_menu_camera)
                .setContentTitle(appName)
                .setContentIntent(open)
                .setAutoCancel(true);
        // The fixed id 1 makes a new alarm replace an unread notification rather than add a second
        // one.
        manager.notify(1, builder.build());
    }
}
