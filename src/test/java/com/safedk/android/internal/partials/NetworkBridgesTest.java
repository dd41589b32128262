/*
 * Tests of the network bridges against a real HTTP server that runs in the same process on a
 * loopback port. The server counts each request and answers "got " followed by the request body.
 * With network on, each bridge family must pass connections through, write "monitorRequest" lines
 * to the network log and keep the returned input stream in NetworkBridge.b until disconnect. With
 * network off, every gated call must fail with the same "Network access denied." IOException and
 * no request may reach the server. @After stops the server, clears the property and empties
 * NetworkBridge.b and NetworkBridge.c so that no state carries over to the next test.
 */
package com.safedk.android.internal.partials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.safedk.android.internal.f;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkBridgesTest {
    /**
     * The three prefixes are also split and used as the log prefixes in the first test, so their
     * spelling must match the prefixes the bridges log.
     */
    private static final String ALL_OFF = "im.getsocial,com.jalvibex,okhttp3";
    /**
     * The handler runs on the server's own thread, so the count is atomic for the test thread to
     * read.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The reply is "got " plus the request body, so sending "gs" yields "got gs", 6 bytes,
            // the count that the read log line checks.
            byte[] reply = ("got " + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            // Giving the exact length lets the client read the whole body and reach end of stream
            // without waiting for the server to close.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The URL is built after start, from the port actually bound.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("safedk.disabled.network");
        // These static collections outlive the test, so they are emptied here to keep each test's
        // checks on entries independent.
        NetworkBridge.b.clear();
        NetworkBridge.c.clear();
    }

    /**
     * Opens a connection without any bridge; doOutput is set so that getOutputStream is allowed on
     * it.
     */
    private HttpURLConnection open() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        return conn;
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /** How many times the network log holds the message, or messages starting with it. */
    private static long logged(String start) {
        // Uses startsWith, so messages that carry extra text after the given start are counted
        // too.
        return ShadowLog.getLogsForTag("SafeDKNetwork").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    private long monitored(String sdk) {
        // The trailing "in " ends the prefix, so a monitor line counts only for this exact prefix
        // and URL.
        return logged("monitorRequest " + sdk + " " + url + " in ");
    }

    private static void denied(ThrowingRunnable call) {
        // Only this exact message passes, so an IOException from a failed real connection would
        // not pass as a denial.
        assertEquals("Network access denied.", assertThrows(IOException.class, call).getMessage());
    }

    @Test
    public void networkBridgesMonitorARequestAndFollowItsStreamUntilDisconnect() throws IOException {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric's default active network reports itself connected, so both bridges must pass
        // that through.
        assertTrue(GetSocialNetworkBridge.networkInfoIsConnected(GetSocialNetworkBridge.connectivityManagerGetActiveNetworkInfo(cm)));
        assertTrue(JalvibexNetworkBridge.networkInfoIsConnected(JalvibexNetworkBridge.connectivityManagerGetActiveNetworkInfo(cm)));

        HttpURLConnection gs = (HttpURLConnection) GetSocialNetworkBridge.urlOpenConnection(new URL(url));
        gs.setDoOutput(true);
        GetSocialNetworkBridge.urlConnectionConnect(gs);
        try (OutputStream out = GetSocialNetworkBridge.urlConnectionGetOutputStream(gs)) {
            out.write("gs".getBytes());
        }
        assertEquals(200, GetSocialNetworkBridge.httpUrlConnectionGetResponseCode(gs));
        InputStream in = GetSocialNetworkBridge.urlConnectionGetInputStream(gs);
        // The stream handed back must be the very object stored under this connection in
        // NetworkBridge.b.
        assertSame(in, NetworkBridge.b.get(gs));
        assertEquals("got gs", read(in));
        GetSocialNetworkBridge.httpUrlConnectionDisconnect(gs);

        HttpURLConnection jx = open();
        JalvibexNetworkBridge.urlConnectionConnect(jx);
        try (OutputStream out = JalvibexNetworkBridge.urlConnectionGetOutputStream(jx)) {
            out.write("jx".getBytes());
        }
        assertEquals(200, JalvibexNetworkBridge.httpUrlConnectionGetResponseCode(jx));
        assertEquals("OK", JalvibexNetworkBridge.httpUrlConnectionGetResponseMessage(jx));
        in = JalvibexNetworkBridge.urlConnectionGetInputStream(jx);
        assertSame(in, NetworkBridge.b.get(jx));
        assertEquals("got jx", read(in));
        JalvibexNetworkBridge.httpUrlConnectionDisconnect(jx);

        HttpURLConnection ok = open();
        OkHttpNetworkBridge.urlConnectionConnect(ok);
        try (OutputStream out = OkHttpNetworkBridge.urlConnectionGetOutputStream(ok)) {
            out.write("ok".getBytes());
        }
        assertEquals(200, OkHttpNetworkBridge.httpUrlConnectionGetResponseCode(ok));
        assertEquals("OK", OkHttpNetworkBridge.httpUrlConnectionGetResponseMessage(ok));
        in = OkHttpNetworkBridge.urlConnectionGetInputStream(ok);
        assertSame(in, NetworkBridge.b.get(ok));
        assertEquals("got ok", read(in));
        OkHttpNetworkBridge.httpUrlConnectionDisconnect(ok);

        // All three disconnects ran, and NetworkBridge.b ends empty.
        assertTrue(NetworkBridge.b.isEmpty());
        // One request per family reached the server.
        assertEquals(3, requests.get());
        for (String sdk : ALL_OFF.split(",")) {
            // connect, output stream, response code and input stream; the message of an open connection is not counted
            assertEquals(sdk, 4, monitored(sdk));
            // Each family's stream logs one read of 6 bytes, the length of "got " plus its
            // two-letter body.
            assertEquals(sdk, 1, logged(sdk + " read 6 bytes from " + url));
        }
    }

    @Test
    public void responseMessageMonitorsOnlyAConnectionItOpens() throws IOException {
        // Neither connection is opened first; the first message call opens it and is the only one
        // monitored, since the second call finds it open.
        HttpURLConnection jx = open(), ok = open();
        assertEquals("OK", JalvibexNetworkBridge.httpUrlConnectionGetResponseMessage(jx));
        assertEquals("OK", JalvibexNetworkBridge.httpUrlConnectionGetResponseMessage(jx));
        assertEquals("OK", OkHttpNetworkBridge.httpUrlConnectionGetResponseMessage(ok));
        assertEquals("OK", OkHttpNetworkBridge.httpUrlConnectionGetResponseMessage(ok));
        assertEquals(1, monitored("com.jalvibex"));
        assertEquals(1, monitored("okhttp3"));
    }

    @Test
    public void webViewLoadsWhileOnAndPageFinishedIsLoggedEvenOff() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // ShadowWebView records the last URL passed to loadUrl.
        JalvibexNetworkBridge.webviewLoadUrl(webView, url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, logged("webview load " + url));

        System.setProperty("safedk.disabled.network", ALL_OFF);
        // With network off the load is not passed on, so the last loaded URL is still the first
        // one.
        JalvibexNetworkBridge.webviewLoadUrl(webView, url + "/off");
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Page finished is still logged with the prefix and URL while network is off.
        JalvibexNetworkBridge.webViewOnPageFinished(webView, url);
        assertEquals(1, logged("webview page finished com.jalvibex " + url));
    }

    @Test
    public void responseBodySourceIsReportedOnlyForARegisteredBody() throws IOException {
        // Two bodies that are never registered and two that are put into NetworkBridge.c under
        // their identity hash codes, so only those two exact objects are matched, not bodies with
        // equal content.
        ResponseBody plainJx = ResponseBody.create(MediaType.get("text/plain"), "plain");
        ResponseBody plainOk = ResponseBody.create(MediaType.get("text/plain"), "plain");
        ResponseBody jx = ResponseBody.create(MediaType.get("text/plain"), "jx");
        ResponseBody ok = ResponseBody.create(MediaType.get("text/plain"), "ok");
        NetworkBridge.c.put(System.identityHashCode(jx), new NetworkBridge.RequestInfo("com.jalvibex", url));
        NetworkBridge.c.put(System.identityHashCode(ok), new NetworkBridge.RequestInfo("okhttp3", url));

        // Every body must still read back its own content, whether registered or not.
        assertEquals("plain", JalvibexNetworkBridge.retrofitExceptionCatchingRequestBody_source(plainJx).readUtf8());
        assertEquals("plain", OkHttpNetworkBridge.retrofitExceptionCatchingRequestBody_source(plainOk).readUtf8());
        assertEquals("jx", JalvibexNetworkBridge.retrofitExceptionCatchingRequestBody_source(jx).readUtf8());
        assertEquals("ok", OkHttpNetworkBridge.retrofitExceptionCatchingRequestBody_source(ok).readUtf8());

        // Exactly two CreativeInfoManager lines, one per registered body, each naming its prefix,
        // the body's identity hash and the URL; the plain bodies add none.
        assertEquals(2, ShadowLog.getLogsForTag("CreativeInfoManager").size());
        assertEquals(1, ShadowLog.getLogsForTag("CreativeInfoManager").stream()
                .filter(l -> l.msg.equals("com.jalvibex body " + System.identityHashCode(jx) + " from " + url)).count());
        assertEquals(1, ShadowLog.getLogsForTag("CreativeInfoManager").stream()
                .filter(l -> l.msg.equals("okhttp3 body " + System.identityHashCode(ok) + " from " + url)).count());
    }

    @Test
    public void okHttpSocketsConnectAndResolveOnLoopback() throws IOException {
        // createSocket returns an unconnected socket; connect then has 2000 ms to reach the local
        // server.
        try (Socket socket = OkHttpNetworkBridge.socketFactoryCreateSocket(SocketFactory.getDefault())) {
            OkHttpNetworkBridge.socketConnect(socket, server.getAddress(), 2000);
            assertTrue(socket.isConnected());
        }
        // A socket built with Proxy.NO_PROXY connects directly.
        try (Socket socket = OkHttpNetworkBridge.socketCtor(Proxy.NO_PROXY)) {
            OkHttpNetworkBridge.socketConnect(socket, server.getAddress(), 2000);
            assertTrue(socket.isConnected());
        }
        // A literal IP is parsed without a DNS lookup, so both lookups work offline and must yield
        // loopback addresses.
        assertTrue(OkHttpNetworkBridge.getByName("127.0.0.1").isLoopbackAddress());
        assertTrue(OkHttpNetworkBridge.getAllByName("127.0.0.1")[0].isLoopbackAddress());
    }

    @Test
    public void networkOffDeniesEveryCallAndSendsNoRequest() throws IOException {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        HttpURLConnection conn = open();
        // An entry is put into NetworkBridge.b for conn before switching off, and at the end it
        // must be the same object, so no denied call or disconnect below replaces or removes it.
        f tracked = new f(InputStream.nullInputStream(), "sdk", url);
        NetworkBridge.b.put(conn, tracked);
        System.setProperty("safedk.disabled.network", ALL_OFF);

        assertNull(GetSocialNetworkBridge.connectivityManagerGetActiveNetworkInfo(cm));
        assertNull(JalvibexNetworkBridge.connectivityManagerGetActiveNetworkInfo(cm));
        // With a null network info, both bridges are expected to return false rather than throw.
        assertFalse(GetSocialNetworkBridge.networkInfoIsConnected(null) || JalvibexNetworkBridge.networkInfoIsConnected(null));
        denied(() -> GetSocialNetworkBridge.urlOpenConnection(new URL(url)));
        denied(() -> GetSocialNetworkBridge.urlConnectionConnect(conn));
        denied(() -> GetSocialNetworkBridge.urlConnectionGetOutputStream(conn));
        denied(() -> GetSocialNetworkBridge.httpUrlConnectionGetResponseCode(conn));
        denied(() -> GetSocialNetworkBridge.urlConnectionGetInputStream(conn));
        // Disconnect is not denied: it returns normally while network is off.
        GetSocialNetworkBridge.httpUrlConnectionDisconnect(conn);

        denied(() -> JalvibexNetworkBridge.urlConnectionConnect(conn));
        denied(() -> JalvibexNetworkBridge.urlConnectionGetOutputStream(conn));
        denied(() -> JalvibexNetworkBridge.httpUrlConnectionGetResponseCode(conn));
        denied(() -> JalvibexNetworkBridge.httpUrlConnectionGetResponseMessage(conn));
        denied(() -> JalvibexNetworkBridge.urlConnectionGetInputStream(conn));
        // Creating a channel over an in-memory stream is denied too, although it never touches the
        // network.
        denied(() -> JalvibexNetworkBridge.channelsNewChannel(new ByteArrayOutputStream()));
        JalvibexNetworkBridge.httpUrlConnectionDisconnect(conn);

        denied(() -> OkHttpNetworkBridge.urlConnectionConnect(conn));
        denied(() -> OkHttpNetworkBridge.urlConnectionGetOutputStream(conn));
        denied(() -> OkHttpNetworkBridge.httpUrlConnectionGetResponseCode(conn));
        denied(() -> OkHttpNetworkBridge.httpUrlConnectionGetResponseMessage(conn));
        denied(() -> OkHttpNetworkBridge.urlConnectionGetInputStream(conn));
        OkHttpNetworkBridge.httpUrlConnectionDisconnect(conn);
        denied(() -> OkHttpNetworkBridge.socketFactoryCreateSocket(SocketFactory.getDefault()));
        // Building the socket itself is allowed, but connecting it is denied and it stays
        // unconnected.
        try (Socket socket = OkHttpNetworkBridge.socketCtor(Proxy.NO_PROXY)) {
            denied(() -> OkHttpNetworkBridge.socketConnect(socket, server.getAddress(), 2000));
            assertFalse(socket.isConnected());
        }
        // Lookups fail with UnknownHostException rather than the denial IOException, even for a
        // literal loopback IP.
        assertThrows(UnknownHostException.class, () -> OkHttpNetworkBridge.getByName("127.0.0.1"));
        assertThrows(UnknownHostException.class, () -> OkHttpNetworkBridge.getAllByName("127.0.0.1"));

        assertSame(tracked, NetworkBridge.b.get(conn));
        // No request reached the server and no call was monitored while network was off.
        assertEquals(0, requests.get());
        assertEquals(0, logged("monitorRequest"));
    }
}
