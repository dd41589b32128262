/*
 * Wraps the im.getsocial SDK's network calls so that they proceed only while
 * NetworkBridge.isNetworkEnabled allows network access for that package. When access is disabled,
 * the connection calls throw IOException("Network access denied."), the status queries return null
 * or false, and disconnect does nothing. connect, getInputStream, getOutputStream and
 * getResponseCode each take a start time, perform the real call, then report the package, start
 * time and URL to NetworkBridge.monitorRequest. An input stream that CreativeInfoManager returns
 * as an f is registered against its HttpURLConnection in NetworkBridge.b, so that
 * httpUrlConnectionDisconnect can remove it and call its a() before disconnecting.
 */
package com.safedk.android.internal.partials;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class GetSocialNetworkBridge {
	public static NetworkInfo connectivityManagerGetActiveNetworkInfo(ConnectivityManager aConnectivityManager) {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->connectivityManagerGetActiveNetworkInfo(Landroid/net/ConnectivityManager;)Landroid/net/NetworkInfo;");
		
		// When disabled, this returns null, the same value the platform gives when no network is
		// active, so callers take their offline path.
		return NetworkBridge.isNetworkEnabled("im.getsocial") ? aConnectivityManager.getActiveNetworkInfo() : null;
	}

	public static boolean networkInfoIsConnected(NetworkInfo aNetworkInfo) {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->networkInfoIsConnected(Landroid/net/NetworkInfo;)Z");
		
		return NetworkBridge.isNetworkEnabled("im.getsocial") ? aNetworkInfo.isConnected() : false;
	}

	public static URLConnection urlOpenConnection(URL aUrl) throws IOException {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->urlOpenConnection(Ljava/net/URL;)Ljava/net/URLConnection;");

		if(NetworkBridge.isNetworkEnabled("im.getsocial")) {
			return aUrl.openConnection();
		} else throw new IOException("Network access denied.");
	}

	public static void urlConnectionConnect(URLConnection aUrlConnection) throws IOException {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->urlConnectionConnect(Ljava/net/URLConnection;)V");

		if(NetworkBridge.isNetworkEnabled("im.getsocial")) {
			// The start time is taken before connect(), so the monitored interval includes
			// connection setup.
			long requestStartTime = System.currentTimeMillis();
			aUrlConnection.connect();
			NetworkBridge.monitorRequest("im.getsocial",requestStartTime,aUrlConnection.getURL().toString());
		} else throw new IOException("Network access denied.");

	}

	public static InputStream urlConnectionGetInputStream(URLConnection aUrlConnection) throws IOException {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

		if(NetworkBridge.isNetworkEnabled("im.getsocial")) {
			long requestStartTime = System.currentTimeMillis();
			String url = aUrlConnection.getURL().toString();

            // The headers are fetched before the stream, and both are passed with the URL to
            // CreativeInfoManager.a. The stream that call returns replaces is and is what the
            // caller receives.
            Map<String, List<String>> headers = aUrlConnection.getHeaderFields();
            InputStream is = aUrlConnection.getInputStream();

            is = CreativeInfoManager.a("im.getsocial", url,is, headers);

            NetworkBridge.monitorRequest("im.getsocial", requestStartTime, url);

            // Only an HttpURLConnection whose returned stream is an f is tracked. The pair is
            // stored in NetworkBridge.b, and the connection is handed to the stream's a method.
            if (aUrlConnection instanceof HttpURLConnection && is instanceof f) {
                Logger.d("SafeDKNetwork", "following HttpURLConnection:" + aUrlConnection + " and stream: " + is);
                HttpURLConnection hUrlConnection = ((HttpURLConnection) aUrlConnection);
                f safedkIs = (f) is;
                NetworkBridge.b.put(hUrlConnection, safedkIs);
                safedkIs.a(hUrlConnection);
            }


            return is;
		} else throw new IOException("Network access denied.");

	}

	public static OutputStream urlConnectionGetOutputStream(URLConnection aUrlConnection) throws IOException {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

		if(NetworkBridge.isNetworkEnabled("im.getsocial")) {
			long requestStartTime = System.currentTimeMillis();
			final boolean connected= (Boolean) g.a(aUrlConnection,"connected");
			// The output stream is obtained before the URL is read. What the caller gets back is
			// the stream returned by CreativeInfoManager.a, not the raw one.
			OutputStream os = aUrlConnection.getOutputStream();
			String url = aUrlConnection.getURL().toString();
			os = CreativeInfoManager.a("im.getsocial",url, os);
			NetworkBridge.monitorRequest("im.getsocial", requestStartTime, url);
			return os;
		} else throw new IOException("Network access denied.");
	}

	public static int httpUrlConnectionGetResponseCode(HttpURLConnection aHttpUrlConnection) throws IOException {
		Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

		if(NetworkBridge.isNetworkEnabled("im.getsocial")) {
			long requestStartTime = System.currentTimeMillis();
			// The response code is read before monitoring, so the recorded interval covers the
			// request and the reading of the status line. CreativeInfoManager.a then receives only
			// the URL.
			int responseCode = aHttpUrlConnection.getResponseCode();
			String url = aHttpUrlConnection.getURL().toString();
			NetworkBridge.monitorRequest("im.getsocial",requestStartTime,url);
			CreativeInfoManager.a("im.getsocial",url);
			return responseCode;
		} else throw new IOException("Network access denied.");
	}

    public static void httpUrlConnectionDisconnect(HttpURLConnection aHttpUrlConnection) {
        Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

        if (NetworkBridge.isNetworkEnabled("im.getsocial")) {
            try {
                // remove both looks up and unregisters the stream, so a second disconnect finds
                // nothing. Any Throwable from this step is swallowed so that disconnect() below
                // still runs.
                f safedkInputStream = NetworkBridge.b.remove(aHttpUrlConnection);
                if (safedkInputStream != null) {
                    safedkInputStream.a();
                }
            } catch (Throwable boom) {
            }
            aHttpUrlConnection.disconnect();
        }
    }
}
