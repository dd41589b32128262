/*
 * Forwards NotificationManager.notify for the im.getsocial SDK only while NotificationsBridge
 * reports notifications enabled for it. Otherwise the notification is dropped and the caller gets
 * no error.
 */
package com.safedk.android.internal.partials;

import android.app.Notification;
import android.app.NotificationManager;

import com.safedk.android.utils.Logger;

public class GetSocialNotificationsBridge {

	public static void notificationManagerNotify(NotificationManager aNotificationManager, int id, Notification notification){
		Logger.d("GetSocialNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/GetSocialNotificationsBridge;->notificationManagerNotify(Landroid/app/NotificationManager;ILandroid/app/Notification;)V");

		if(NotificationsBridge.isNotificationsEnabled("im.getsocial")) aNotificationManager.notify(id, notification);
	}

}
