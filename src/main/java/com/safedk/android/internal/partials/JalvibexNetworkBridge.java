/*
 * Gates and times network calls of the "com.jalvibex" package. Most wrappers log their signature,
 * check NetworkBridge.isNetworkEnabled, take a timestamp before the real call and afterwards pass
 * the package, that start time and the URL to NetworkBridge.monitorRequest. Streams are swapped
 * for what CreativeInfoManager.a returns before the caller sees them. State is shared through
 * NetworkBridge: urlConnectionGetInputStream puts a connection and its stream into NetworkBridge.b
 * and httpUrlConnectionDisconnect removes them, so the input-stream call is expected before
 * disconnect. webViewOnPageFinished and the Retrofit source wrapper run without the enable check.
 */
package com.safedk.android.internal.partials;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.RequiresApi;
import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Static wrappers for the network calls of the "com.jalvibex" package. Each checks
 * NetworkBridge.isNetworkEnabled first, and when it is off returns a neutral value or throws
 * IOException, so callers see a failed call instead of a crash.
 */
public class JalvibexNetworkBridge {

    /**
     * Disabled returns null, the same value getActiveNetworkInfo gives when there is no default
     * network, so callers take their offline path.
     */
    public static NetworkInfo connectivityManagerGetActiveNetworkInfo(ConnectivityManager targetInstance) {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->connectivityManagerGetActiveNetworkInfo(Landroid/net/ConnectivityManager;)Landroid/net/NetworkInfo;");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            return null;
        }
        
        return targetInstance.getActiveNetworkInfo();
    }

    /**
     * On the enabled path targetInstance must be non-null; the value from the wrapper above is
     * null when disabled or offline, so callers check it first.
     */
    public static boolean networkInfoIsConnected(NetworkInfo targetInstance) {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->networkInfoIsConnected(Landroid/net/NetworkInfo;)Z");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            return false;
        }
        
        return targetInstance.isConnected();
    }

    public static void urlConnectionConnect(URLConnection targetInstance) throws IOException {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->urlConnectionConnect(Ljava/net/URLConnection;)V");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }
        
        // The start time is taken before connect so the reported duration covers the connect
        // itself; if connect throws, monitorRequest is never reached and the attempt is not
        // reported.
        long initTime = System.currentTimeMillis();                
        targetInstance.connect();   
        
        NetworkBridge.monitorRequest("com.jalvibex", initTime, targetInstance.getURL().toString());        
    }

    public static InputStream urlConnectionGetInputStream(URLConnection targetInstance) throws IOException {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }
        
        long initTime = System.currentTimeMillis();
        String url = targetInstance.getURL().toString();
        // URL and headers are read before the body stream is requested; on an HttpURLConnection
        // reading headers already performs the request, so the body call that follows uses that
        // same response.
        Map<String, List<String>> headers = targetInstance.getHeaderFields();
        InputStream is = CreativeInfoManager.a("com.jalvibex", url, targetInstance.getInputStream(), headers);   
        NetworkBridge.monitorRequest("com.jalvibex", initTime, url);   
        // Only an HttpURLConnection whose wrapped stream is an f is registered, pairing the two in
        // NetworkBridge.b and giving the stream the connection, so httpUrlConnectionDisconnect can
        // find the stream later.
        if (targetInstance instanceof HttpURLConnection) {
            if (is instanceof f) {
                Logger.d("SafeDKNetwork",
                        "following HttpURLConnection:" + targetInstance + " and stream: " + is);
                f inputStream = (f) is;
                NetworkBridge.b.put((HttpURLConnection) targetInstance, inputStream);
                inputStream.a((HttpURLConnection) targetInstance);
            }
        }
        return is;
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
    	Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }
        
        long initTime = System.currentTimeMillis();
        boolean connected = (Boolean)g.a(targetInstance, "connected");
                
        // The request is reported as soon as the output stream is obtained, before any body bytes
        // are written, and the caller writes to the stream CreativeInfoManager.a returns.
        OutputStream os = targetInstance.getOutputStream();
        String url = targetInstance.getURL().toString();
        os = CreativeInfoManager.a("com.jalvibex", url, os);
        NetworkBridge.monitorRequest("com.jalvibex", initTime, url);
        
        return os;
    }
    
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
    	Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }
        
        long initTime = System.currentTimeMillis();
                
        // If getResponseCode throws, neither monitorRequest nor CreativeInfoManager.a runs; on
        // success the code is returned unchanged after both.
        int responseCode = targetInstance.getResponseCode();    
        
        String url = targetInstance.getURL().toString();
        NetworkBridge.monitorRequest("com.jalvibex", initTime, url);   
        
        CreativeInfoManager.a("com.jalvibex", url);

        return responseCode;
    }
    
    public static String httpUrlConnectionGetResponseMessage(HttpURLConnection targetInstance) throws IOException {
    	Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->httpUrlConnectionGetResponseMessage(Ljava/net/HttpURLConnection;)Ljava/lang/String;");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }
        
        long initTime = System.currentTimeMillis();
        // The "connected" flag is read before getResponseMessage, which connects the connection if
        // needed, and the request is reported only when the flag was false.
        Boolean connected = (Boolean)g.a(targetInstance, "connected");
                
        String responseMessage = targetInstance.getResponseMessage();
        if (!connected) {
	        String url = targetInstance.getURL().toString();
	        NetworkBridge.monitorRequest("com.jalvibex", initTime, url);
        }
        
        return responseMessage;
    }
    
    public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
    	Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");
        // When disabled, the connection is left undisconnected and its stream entry stays in
        // NetworkBridge.b.
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            return;
        }
        
        // Any Throwable from removing or notifying the stream is swallowed so that disconnect
        // below still runs.
        try {
			f inputStream =  NetworkBridge.b.remove(targetInstance);
			if (inputStream != null) {
				inputStream.a();
			}
		}
		catch (Throwable e) {}
        
    	targetInstance.disconnect();
    }

    /**
     * Available from API 26; the channel is only gated, not timed or reported.
     */
    @RequiresApi(api = 26)
    public static java.nio.channels.WritableByteChannel channelsNewChannel(OutputStream targetInstance) throws IOException {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->channelsNewChannel(Ljava/io/OutputStream;)Ljava/nio/channels/WritableByteChannel;");
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            throw new IOException("Network access denied.");
        }

    	return Channels.newChannel(targetInstance);
    }
    
    public static void webviewLoadUrl(WebView targetInstance, String url) {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");
        // Disabled returns silently, so the page is never loaded and the caller gets no error.
        if (NetworkBridge.isNetworkEnabled("com.jalvibex") == false) {
            return;
        }
        
        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: "+url);
        // The load is logged through NetworkBridge before loadUrl starts it.
        NetworkBridge.logWebviewLoadURLRequest(targetInstance, url);
        targetInstance.loadUrl(url);   
    }

    public static void webViewOnPageFinished(WebView targetInstance, String url) {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->webViewOnPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");

        // No enable check, so page-finished events reach NetworkBridge even while the package's
        // network access is off.
        NetworkBridge.logWebviewPageFinished(targetInstance, url, "com.jalvibex");
    }

    public static okio.BufferedSource retrofitExceptionCatchingRequestBody_source(okhttp3.ResponseBody targetInstance) {
        Logger.d("JalvibexNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/JalvibexNetworkBridge;->retrofitExceptionCatchingRequestBody_source(Lokhttp3/ResponseBody;)Lokio/BufferedSource;");

        // The plain source is fetched first, so it is what the caller gets if no request is
        // recorded or anything in the try block fails.
        BufferedSource source = targetInstance.source();
        try {
            // NetworkBridge.c is looked up by this body's identity hash; only when an entry exists
            // is the source replaced by CreativeInfoManager.a's result for that entry's a() and
            // b() values.
            int responseBodyId = System.identityHashCode(targetInstance);
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.c.get(responseBodyId);
            if (requestInfo != null) {
                source = CreativeInfoManager.a(requestInfo.a(), requestInfo.b(), source, responseBodyId);
                Logger.d("SafeDKNetwork", "retrofit|retrofitExceptionCatchingRequestBody_source found responseBodyId:" + responseBodyId + ", RequestInfo:" + requestInfo + ", returning Source: " + source);
            }
        }
        catch (Throwable e) {}
        return source;
    }
}
