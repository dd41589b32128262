/*
 * Static wrappers stand in for okhttp3 networking calls: URLConnection connect, stream and
 * response methods, DNS lookups, socket creation and connection, and ResponseBody.source. Most of
 * them first ask NetworkBridge.isNetworkEnabled("okhttp3") and refuse by throwing, or by returning
 * quietly for disconnect; socketCtor and the source wrapper have no such check. Calls that reach
 * the server take a start time and report it with the URL to NetworkBridge.monitorRequest. Streams
 * and sources may be swapped for CreativeInfoManager wrappers, and an input stream of type f is
 * kept in NetworkBridge.b under its connection until httpUrlConnectionDisconnect removes it.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.SocketFactory;

import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Bridging open source okhttp network class
 * partial methods
 */
public class OkHttpNetworkBridge {

    // function is responsible for network activities
    // local ok http connection.connect()
    public static void urlConnectionConnect(URLConnection conn) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->urlConnectionConnect(Ljava/net/URLConnection;)V");
        // Refusing before connect means no connection is attempted, and callers get an IOException
        // they already have to handle.
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        long startTime = System.currentTimeMillis();
        // The start time was taken before connect, so the reported time includes connection setup.
        conn.connect();
        // Reached only if connect returned; a thrown IOException propagates and nothing is
        // recorded.
        NetworkBridge.monitorRequest("okhttp3", startTime, conn.getURL().toString());
    }


    // function is responsible for network activities
    // local ok http connection.getInputStream()
    public static InputStream urlConnectionGetInputStream(URLConnection conn) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        long startTime = System.currentTimeMillis();
        // URL and headers are read before the stream so they can be handed to
        // CreativeInfoManager.a with it.
        String url = conn.getURL().toString();
        Map<String, List<String>> headers = conn.getHeaderFields();
        InputStream responseStream = conn.getInputStream();
        // The wrapper may return a different stream, and the returned one is what the caller reads
        // from.
        responseStream = CreativeInfoManager.a("okhttp3", url, responseStream, headers);
        NetworkBridge.monitorRequest("okhttp3", startTime, url);
        // Only an HTTP connection whose wrapped stream is an f is tracked; the map entry is what
        // lets httpUrlConnectionDisconnect find this stream later.
        if ((conn instanceof HttpURLConnection) && (responseStream instanceof f)) {
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + conn + " and stream: " + responseStream);
            NetworkBridge.b.put((HttpURLConnection) conn, (f) responseStream);
            ((f) responseStream).a((HttpURLConnection) conn);
        }
        return responseStream;
    }

    //function is responsible for network activities
    // local ok http connection.getOutputStream()
    public static OutputStream urlConnectionGetOutputStream(URLConnection conn) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        long startTime = System.currentTimeMillis();
        boolean connected = (boolean) g.a(conn, "connected");
        OutputStream requestStream = conn.getOutputStream();
        String url = conn.getURL().toString();
        // The request stream is passed through CreativeInfoManager.a and the caller writes to
        // whatever stream it returns.
        OutputStream outputStream = CreativeInfoManager.a("okhttp3", url, requestStream);
        // The elapsed time here covers only obtaining the output stream, not the writes the caller
        // does later.
        NetworkBridge.monitorRequest("okhttp3", startTime, url);
        return outputStream;
    }


    // function is responsible for network activities
    // local ok http connection.getResponseCode()
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection conn) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        long startTime = System.currentTimeMillis();
        // If reading the code throws, the exception propagates before monitoring or the
        // CreativeInfoManager call.
        int responseCode = conn.getResponseCode();
        String url = conn.getURL().toString();
        NetworkBridge.monitorRequest("okhttp3", startTime, url);
        // CreativeInfoManager is told about the URL only after the request is recorded.
        CreativeInfoManager.a("okhttp3", url);
        return responseCode;
    }

    // function is responsible for network activities
    // local ok http connection.getResponseMessage()
    public static String httpUrlConnectionGetResponseMessage(HttpURLConnection conn) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->httpUrlConnectionGetResponseMessage(Ljava/net/HttpURLConnection;)Ljava/lang/String;");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        long startTime = System.currentTimeMillis();
        // The connection's "connected" field is read through g.a before getResponseMessage, which
        // may itself make the request.
        boolean connected = (boolean) g.a(conn, "connected");
        String responseMessage = conn.getResponseMessage();
        // Only when this call found the connection not yet connected is the request recorded; an
        // already connected one is skipped here.
        if (!connected) {
            String url = conn.getURL().toString();
            NetworkBridge.monitorRequest("okhttp3", startTime, url);
        }
        return responseMessage;
    }


    //function is responsible for network activities
    //local ok http connection.disconnect()
    public static void httpUrlConnectionDisconnect(HttpURLConnection conn) {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");
        // disconnect declares no IOException, so a refusal returns silently, and conn.disconnect
        // is then not called either.
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) return;
        //Connector Point Partial Method
        try {
            // remove both fetches the tracked stream and drops the map entry, so the connection is
            // not kept in the map after disconnect.
            f stream = NetworkBridge.b.remove(conn);
            if (stream != null) {
                stream.a();
            }
        } catch (Throwable e) {
        }
        // Any Throwable from the stream step was swallowed above, so this disconnect runs whenever
        // the enabled check passed.
        conn.disconnect();
    }

    //function is responsible for socket connection
    // okhttp socketFactory.createSocket()
    public static Socket socketFactoryCreateSocket(SocketFactory factory) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->socketFactoryCreateSocket(Ljavax/net/SocketFactory;)Ljava/net/Socket;");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new IOException("Network access denied.");
        //Connector Point Partial Method
        return factory.createSocket();

    }

    //function is responsible for socket connection
    //okhttp Dns.getByName()
    public static InetAddress getByName(String host) throws UnknownHostException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->getByName(Ljava/lang/String;)Ljava/net/InetAddress;");
        // Both DNS methods may throw only UnknownHostException, so a refused lookup looks to
        // callers like a host that could not be resolved.
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new UnknownHostException();
        //Connector Point Partial Method
        return InetAddress.getByName(host);
    }

    //function is responsible for socket connection
    // okhttp Dns.getAllByName()
    public static InetAddress[] getAllByName(String host) throws UnknownHostException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->getAllByName(Ljava/lang/String;)[Ljava/net/InetAddress;");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) throw new UnknownHostException();
        //Connector Point Partial Method
        return InetAddress.getAllByName(host);
    }

    //function is responsible for socket connection
    //New Socket Ctor
    public static Socket socketCtor(Proxy proxy) throws IllegalArgumentException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->socketCtor(Ljava/net/Proxy;)Ljava/net/Socket;");
        // No enabled check here; an unconnected socket opens nothing, and the connection itself is
        // gated in socketConnect.
        return new Socket(proxy);

    }

    //function is responsible for socket connection
    //New Socket Connect
    public static void socketConnect(Socket socket, SocketAddress remoteAddr, int timeout) throws IOException {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->socketConnect(Ljava/net/Socket;Ljava/net/SocketAddress;I)V");
        if (!NetworkBridge.isNetworkEnabled("okhttp3")) {
            throw new IOException("Network access denied.");
        }
        //Connector Point Partial Method
        socket.connect(remoteAddr, timeout);
    }

    // Returns responseBody.source(). If request info was recorded for this response body
    // (keyed by its identity hash code), the source is wrapped for creative info collection.
    public static BufferedSource retrofitExceptionCatchingRequestBody_source(ResponseBody responseBody) {
        Logger.d("OkHttpNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/OkHttpNetworkBridge;->retrofitExceptionCatchingRequestBody_source(Lokhttp3/ResponseBody;)Lokio/BufferedSource;");
        // The plain source is fetched first so it can be returned unchanged when no request info
        // is found or the lookup fails.
        BufferedSource source = responseBody.source();
        try {
            // The body is keyed by its identity hash code, so lookup matches only the same
            // ResponseBody object, whatever its equals does.
            int responseBodyId = System.identityHashCode(responseBody);
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.c.get(responseBodyId);
            if (requestInfo != null) {
                source = CreativeInfoManager.a(requestInfo.a(), requestInfo.b(), source, responseBodyId);
                Logger.d("SafeDKNetwork", "retrofit|retrofitExceptionCatchingRequestBody_source found responseBodyId:" + responseBodyId + ", RequestInfo:" + requestInfo + ", returning Source: " + source);
            }
        } catch (Throwable e) {
        }

        return source;
    }

}
