/*
 * Forwards notify and cancel calls of "com.jalvibex" to NotificationManager only when
 * NotificationsBridge.isNotificationsEnabled returns true for that package.
 */
package com.safedk.android.internal.partials;

import android.app.Notification;
import android.app.NotificationManager;

import com.safedk.android.utils.Logger;

/**
 * Notification calls of "com.jalvibex". When notifications are disabled, both calls do nothing, with
 * no exception.
 */
public class JalvibexNotificationsBridge {

    /**
     * A disabled notify drops the notification; nothing stores it, so enabling later does not show
     * it.
     */
    public static void notificationManagerNotify(NotificationManager targetInstance, int id, Notification notification) {
        Logger.d("JalvibexNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/JalvibexNotificationsBridge;->notificationManagerNotify(Landroid/app/NotificationManager;ILandroid/app/Notification;)V");
    	if (NotificationsBridge.isNotificationsEnabled("com.jalvibex") == false) {
    		return;
    	}

    	targetInstance.notify(id, notification); 
    }
   

    /**
     * A disabled cancel leaves any notification posted earlier on screen.
     */
    public static void notificationManagerCancel(NotificationManager targetInstance, int id) {
        Logger.d("JalvibexNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/JalvibexNotificationsBridge;->notificationManagerCancel(Landroid/app/NotificationManager;I)V");
    	if (NotificationsBridge.isNotificationsEnabled("com.jalvibex") == false) {
    		return;
    	}

    	targetInstance.cancel(id);
    }
}
