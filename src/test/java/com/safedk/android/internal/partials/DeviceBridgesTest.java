/*
 * Robolectric tests that call the camera, notification, thread and video bridge methods and check
 * that each still does the platform call it wraps. The camera and notification tests then set a
 * system property to a comma-separated list of package prefixes and check what that switches off.
 * The thread test counts the work it starts on one shared latch and then compares the log lines
 * the bridges wrote. The @After method clears both properties so that one test's switch never
 * reaches the next.
 */
package com.safedk.android.internal.partials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

/** Camera, notifications, threads and video bridges. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBridgesTest {
    /**
     * Two package prefixes in the comma-separated form that the disabled-feature properties take,
     * so one setProperty switches off both bridge families used below.
     */
    private static final String BOTH = "im.getsocial,com.jalvibex";

    /**
     * System properties are process-wide, so a camera or notifications switch left set here would
     * still be in force for later tests in the same JVM.
     */
    @After
    public void switchOn() {
        System.clearProperty("safedk.disabled.camera");
        System.clearProperty("safedk.disabled.notifications");
    }

    /** The intents started since the last call, each as "action requestCode" (-1: no result asked), sorted. */
    private static List<String> started(ShadowActivity activity) {
        // Each getNextStartedActivityForResult call removes the entry it returns, so a second call
        // to started only sees starts made after the first one.
        List<String> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = activity.getNextStartedActivityForResult()) != null; ) {
            started.add(r.intent.getAction() + " " + r.requestCode);
        }
        // Sorting makes the result independent of start order: "android.intent..." sorts before
        // "android.media..." and " -1" before " 7" because '-' comes before '7'.
        Collections.sort(started);
        return started;
    }

    /**
     * Three starts per action, two plain and one asking for result code 7, so each action adds the
     * entries "-1", "-1" and "7".
     */
    private static void startAll(Activity activity, String action) {
        GetSocialCameraBridge.activityStartActivity(activity, new Intent(action));
        JalvibexCameraBridge.activityStartActivity(activity, new Intent(action));
        JalvibexCameraBridge.activityStartActivityForResult(activity, new Intent(action), 7);
    }

    @Test
    public void cameraBridgesStartIntentsAndACaptureOnlyWhileCameraIsOn() {
        // setup() takes the activity through its lifecycle, so it is resumed and able to start
        // other activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String capture = MediaStore.ACTION_IMAGE_CAPTURE, view = Intent.ACTION_VIEW;
        startAll(activity, capture);
        startAll(activity, view);
        // Six entries, sorted: three view entries, then three capture entries, each group as -1,
        // -1, 7.
        assertEquals(List.of(view + " -1", view + " -1", view + " 7", capture + " -1", capture + " -1", capture + " 7"),
                started(shadowOf(activity)));

        // With the camera off for both prefixes, the three capture starts are expected to be
        // dropped while the three view starts still go through.
        System.setProperty("safedk.disabled.camera", BOTH);
        startAll(activity, capture);
        startAll(activity, view);
        assertEquals(List.of(view + " -1", view + " -1", view + " 7"), started(shadowOf(activity)));
    }

    @Test
    public void notificationBridgesPostAndCancelOnlyWhileNotificationsAreOn() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        // One notification object is posted under several ids; ShadowNotificationManager keys what
        // it holds by id.
        Notification n = new Notification.Builder(context, "ads").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        GetSocialNotificationsBridge.notificationManagerNotify(manager, 1, n);
        JalvibexNotificationsBridge.notificationManagerNotify(manager, 2, n);
        JalvibexNotificationsBridge.notificationManagerNotify(manager, 3, n);
        // Cancelling id 3 removes it again, so ids 1 and 2 remain and the count is 2.
        JalvibexNotificationsBridge.notificationManagerCancel(manager, 3);
        assertNotNull(shadow.getNotification(1));
        assertNotNull(shadow.getNotification(2));
        assertEquals(2, shadow.size());

        // With notifications off, notify for 4 and 5 posts nothing, and cancel is gated too, so id
        // 2 stays posted.
        System.setProperty("safedk.disabled.notifications", BOTH);
        GetSocialNotificationsBridge.notificationManagerNotify(manager, 4, n);
        JalvibexNotificationsBridge.notificationManagerNotify(manager, 5, n);
        JalvibexNotificationsBridge.notificationManagerCancel(manager, 2);
        assertNull(shadow.getNotification(4));
        assertNull(shadow.getNotification(5));
        assertNotNull(shadow.getNotification(2));
    }

    /** Counts down the latch it is given, off the main thread. */
    private static class Task extends AsyncTask<Object, Object, Object> {
        /**
         * execute passes the latch as the only parameter, so latch[0] is it; calling execute with
         * no arguments would throw here.
         */
        @Override
        protected Object doInBackground(Object... latch) {
            ((CountDownLatch) latch[0]).countDown();
            return null;
        }
    }

    @Test
    public void threadBridgesRunEachWorkAndReportItForTheSdk() throws InterruptedException {
        // Seven is the number of bridge calls below, and each must count down exactly once for
        // await to succeed.
        CountDownLatch ran = new CountDownLatch(7);
        // One single-thread pool is shared by the executor bridge and the AsyncTask-on-executor
        // bridge; it is shut down only after every task has counted down.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        GetSocialThreadBridge.threadStart(new Thread(ran::countDown));
        GetSocialThreadBridge.asyncTaskExecute(new Task(), ran);
        GetSocialThreadBridge.executorExecute(pool, ran::countDown);
        JalvibexThreadBridge.threadStart(new Thread(ran::countDown));
        JalvibexThreadBridge.asyncTaskExecute(new Task(), ran);
        JalvibexThreadBridge.asyncTaskExecuteOnExecutor(new Task(), pool, ran);
        JalvibexThreadBridge.executorExecute(pool, ran::countDown);
        // await returns false if the count has not reached zero within 10 seconds, so any work a
        // bridge failed to run fails the test.
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        pool.shutdown();

        // Reports name the calling thread, the test thread, not the worker thread that runs the
        // work.
        String from = " starts work from " + Thread.currentThread().getName();
        StringBuilder reports = new StringBuilder();
        ShadowLog.getLogsForTag("SafeDKThread").forEach(l -> reports.append(l.msg).append('\n'));
        // Three lines for the first prefix (thread, AsyncTask and executor), then four for the
        // second, in call order, each ending in a newline.
        assertEquals(("im.getsocial" + from + "\n").repeat(3) + ("com.jalvibex" + from + "\n").repeat(4), reports.toString());
    }

    @Test
    public void videoBridgeStartsAPreparedPlayer() throws IOException {
        // The URL is never fetched: addMediaInfo registers this data source with ShadowMediaPlayer
        // as 1000 ms long with a preparation delay of 0, so prepare() completes at once.
        String video = "http://127.0.0.1/ad.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video);
        player.prepare();
        GetSocialVideoBridge.MediaPlayerStart(player);
        assertTrue(player.isPlaying());
        // Starting the prepared player must write exactly one line under the CreativeInfoManager
        // tag.
        assertEquals(1, ShadowLog.getLogsForTag("CreativeInfoManager").size());
    }
}
