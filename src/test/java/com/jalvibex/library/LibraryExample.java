/*
 * A single Robolectric test starts a loopback HTTP server that answers with the request's method,
 * body size and content type, plus a temporary file, then exercises each piece in turn and prints
 * one line per result. The server and file are shared: the upload and the network bridge call
 * reach the server, while the upload and the files bridge read the file. Both are released in
 * finally even when a step throws. Nothing is asserted, so a step fails only by throwing; the
 * RestoreJobService wait gives up after five seconds and then reads the first notification.
 */
package com.jalvibex.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import com.googlecode.mp4parser.util.AndroidLogger;
import com.jalvibex.library.serverapi.AmazonService;
import com.jalvibex.library.view.TextViewWhichCanHideItself;
import com.onesignal.RestoreJobService;
import com.safedk.android.internal.partials.GetSocialVideoBridge;
import com.safedk.android.internal.partials.JalvibexCameraBridge;
import com.safedk.android.internal.partials.JalvibexFilesBridge;
import com.safedk.android.internal.partials.JalvibexNetworkBridge;
import com.safedk.android.internal.partials.JalvibexNotificationsBridge;
import com.safedk.android.internal.partials.JalvibexThreadBridge;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.http.RequestException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The library's parts and one bridge call of each kind, as a caller uses them. Run: mvn -q test -Dtest=LibraryExample */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Port 0 lets the system pick a free port; base reads the chosen one back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int received = exchange.getRequestBody().readAllBytes().length;
            // For the upload this builds "PUT of 14 bytes, type text/plain", since "a small
            // bundle" is 14 bytes.
            byte[] answer = (exchange.getRequestMethod() + " of " + received + " bytes, type "
                    + exchange.getRequestHeaders().getFirst("Content-Type")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File file = File.createTempFile("bundle", ".txt");
        try {
            Files.write(file.toPath(), "a small bundle".getBytes(StandardCharsets.UTF_8));

            new AndroidLogger("example").logWarn("box too short");
            // AndroidLogger logs under the shared "isoparser" tag, so the first item there is this
            // warning.
            ShadowLog.LogItem line = ShadowLog.getLogsForTag("isoparser").get(0);
            System.out.println("logger: " + (line.type == android.util.Log.WARN ? "warning" : "level " + line.type) + ", text '" + line.msg + "'");

            RequestException failure = new RequestException(new IOException("stream reset"));
            System.out.println("RequestException: message '" + failure.getMessage() + "', cause " + failure.getCause());

            // A null hash sends no Content-MD5 header; try-with-resources closes the response
            // body.
            try (Response response = new AmazonService().uploadBundle(new OkHttpClient(), base + "/bundle", file, "text/plain", null)) {
                System.out.println("upload: " + response.code() + " '" + response.body().string() + "'");
            }

            // Created without text, so it starts GONE; setText then makes it VISIBLE.
            TextViewWhichCanHideItself view = new TextViewWhichCanHideItself(app);
            System.out.print("view: empty -> " + (view.getVisibility() == android.view.View.GONE ? "GONE" : "VISIBLE"));
            view.setText("hello");
            System.out.println(", 'hello' -> " + (view.getVisibility() == android.view.View.VISIBLE ? "VISIBLE" : "GONE"));

            // The title and alert extras become the notification's title and text.
            Intent push = new Intent(app, RestoreJobService.class).putExtra("title", "Welcome").putExtra("alert", "Your bundle is ready");
            ServiceController<RestoreJobService> service = Robolectric.buildService(RestoreJobService.class, push).create().startCommand(0, 1);
            // The service stops itself with start id 1 once its work is done; each pass sleeps 10
            // ms and idles the main looper so posted work runs, for at most five seconds.
            for (long end = System.currentTimeMillis() + 5000; shadowOf(service.get()).getStopSelfId() != 1 && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // get(0) throws if no notification appeared within the wait.
            Notification shown = shadowOf(notifications).getAllNotifications().get(0);
            System.out.println("RestoreJobService: shows '" + shown.extras.get(Notification.EXTRA_TITLE) + ": "
                    + shown.extras.get(Notification.EXTRA_TEXT) + "', stopped start " + shadowOf(service.get()).getStopSelfId());

            // Prints 14, the byte length of the text written above.
            System.out.println("files bridge: length " + JalvibexFilesBridge.fileLength(file));

            // The root context handles any path, so /ping gets a 200 answer.
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/ping").openConnection();
            System.out.println("network bridge: response code " + JalvibexNetworkBridge.httpUrlConnectionGetResponseCode(connection));
            connection.disconnect();

            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
            JalvibexCameraBridge.activityStartActivity(app, new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            System.out.println("camera bridge: started " + shadowOf(app).getNextStartedActivity().getAction());

            JalvibexNotificationsBridge.notificationManagerNotify(notifications, 42,
                    new Notification.Builder(app, "example").setContentTitle("from the bridge").build());
            System.out.println("notifications bridge: id 42 shown " + (shadowOf(notifications).getNotification(42) != null));

            // A one-element array lets the lambda hand back the thread name; join makes the read
            // after it see the write.
            String[] ranOn = new String[1];
            Thread worker = new Thread(() -> ranOn[0] = Thread.currentThread().getName(), "example-worker");
            JalvibexThreadBridge.threadStart(worker);
            worker.join();
            System.out.println("thread bridge: ran on " + ranOn[0]);

            // Robolectric's media player needs registered info (duration 1000 ms, preparation
            // delay 0) before prepare() succeeds.
            DataSource clip = DataSource.toDataSource("clip.mp4");
            ShadowMediaPlayer.addMediaInfo(clip, new ShadowMediaPlayer.MediaInfo(1000, 0));
            MediaPlayer player = new MediaPlayer();
            player.setDataSource("clip.mp4");
            player.prepare();
            GetSocialVideoBridge.MediaPlayerStart(player);
            System.out.println("video bridge: playing " + player.isPlaying());
        } finally {
            // stop(0) closes at once without waiting for open exchanges.
            server.stop(0);
            file.delete();
        }
    }
}
