/*
 * Checks RestoreJobService under Robolectric. A start intent with title and alert extras posts one
 * notification, while a null intent or one without extras posts none. With the disable property
 * set to the service's package, every entry point stops the service at once. start() runs the real
 * start path, then polls until the service has stopped itself with that start id, so assertions
 * run only after the work is done.
 */
package com.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class RestoreJobServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @After
    public void clearSwitch() {
        System.clearProperty("safedk.disabled");
    }

    /** Starts the service as Android does, then waits until the work item has stopped it. */
    private static void start(Intent intent, int startId) throws InterruptedException {
        ServiceController<RestoreJobService> controller = Robolectric.buildService(RestoreJobService.class, intent).create();
        RestoreJobService service = controller.get();
        if (intent == null) {
            service.onStartCommand(null, 0, startId); // the controller would hand over an intent
        } else {
            controller.startCommand(0, startId);
        }
        // Up to five seconds of 10 ms sleeps, idling the main looper each time so work posted back
        // to it can run.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(service).getStopSelfId() != startId && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the service did not stop itself with this id in time.
        assertEquals(startId, shadowOf(service).getStopSelfId());
    }

    @Test
    public void extrasShowTheirNotification() throws InterruptedException {
        start(new Intent().putExtra("title", "Sale").putExtra("alert", "Half price today"), 7);
        // Exactly one notification for the one start.
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void nullIntentOrNoExtrasShowNothing() throws InterruptedException {
        start(null, 1);
        // Start ids 1 and 2 are each waited on in turn, and neither posts anything.
        start(new Intent(context, RestoreJobService.class), 2);
        assertEquals(0, notifications.size());
    }

    @Test
    public void onesignalOffStopsFromEachEntry() {
        System.setProperty("safedk.disabled", "com.onesignal");
        // With the switch on, create() alone must stop the service.
        RestoreJobService service = Robolectric.buildService(RestoreJobService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        service = Robolectric.buildService(RestoreJobService.class).get();
        // onStartCommand returns 0 (START_STICKY_COMPATIBILITY) and stops the service.
        assertEquals(0, service.onStartCommand(null, 0, 3));
        assertTrue(shadowOf(service).isStoppedBySelf());
        service = Robolectric.buildService(RestoreJobService.class).get();
        // onBind still returns a binder, yet the service is stopped.
        assertNotNull(service.onBind(new Intent()));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
