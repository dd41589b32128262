// Stand-in for the OneSignal SDK's notification processor (push notifications): shows the
// notification that a bundle describes ("title", "alert") through NotificationManager.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

class NotificationBundleProcessor {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    /** A bundle without "alert" shows nothing. */
    static void ProcessFromGCMIntentService(Context context, BundleCompatBundle bundle, Object overrideSettings) {
        String alert = bundle.getString("alert");
        if (alert == null) {
            return;
        }
        String title = bundle.getString("title");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(alert)
                .build();
        manager.notify((title + alert).hashCode(), notification);
    }
}
