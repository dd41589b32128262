// Stand-in for SafeDK's runtime network monitor. Network access of an SDK is on unless the system
// property safedk.disabled.network lists it.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {
    private static final String TAG = "SafeDKNetwork";

    /** The wrapped input stream of each followed connection, until it disconnects. */
    public static final Map<HttpURLConnection, f> b = new ConcurrentHashMap<>();

    /** What is known of a response body, by the body's identity hash code. */
    public static final Map<Integer, RequestInfo> c = new ConcurrentHashMap<>();

    public static boolean isNetworkEnabled(String sdk) {
        return DexBridge.isOn("safedk.disabled.network", sdk);
    }

    public static void monitorRequest(String sdk, long startMillis, String url) {
        Logger.d(TAG, "monitorRequest " + sdk + " " + url + " in " + (System.currentTimeMillis() - startMillis) + " ms");
    }

    public static void logWebviewLoadURLRequest(WebView webView, String url) {
        Logger.d(TAG, "webview load " + url);
    }

    public static void logWebviewPageFinished(WebView webView, String url, String sdk) {
        Logger.d(TAG, "webview page finished " + sdk + " " + url);
    }

    /** The SDK and the URL of a request. */
    public static class RequestInfo {
        private final String sdk;
        private final String url;

        public RequestInfo(String sdk, String url) {
            this.sdk = sdk;
            this.url = url;
        }

        public String a() {
            return sdk;
        }

        public String b() {
            return url;
        }
    }
}
