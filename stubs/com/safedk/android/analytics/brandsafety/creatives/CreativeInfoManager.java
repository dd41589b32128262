// Stand-in for SafeDK's ad-creative collection, an ad service: each call logs what it is given and
// hands it back; a network InputStream comes back wrapped in f, so the bridges' tracking runs.
package com.safedk.android.analytics.brandsafety.creatives;

import android.media.MediaPlayer;

import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

public class CreativeInfoManager {
    private static final String TAG = "CreativeInfoManager";

    public static void a(String sdk, MediaPlayer player) {
        Logger.d(TAG, sdk + " plays " + player);
    }

    public static void a(String sdk, String url) {
        Logger.d(TAG, sdk + " response from " + url);
    }

    public static FileOutputStream a(String sdk, String path, FileOutputStream stream) {
        Logger.d(TAG, sdk + " writes " + path);
        return stream;
    }

    public static FileInputStream a(String sdk, FileInputStream stream, String path) {
        Logger.d(TAG, sdk + " reads " + path);
        return stream;
    }

    public static InputStream a(String sdk, String url, InputStream stream, Map<String, List<String>> headers) {
        Logger.d(TAG, sdk + " receives from " + url + " " + headers);
        return new f(stream, sdk, url);
    }

    public static OutputStream a(String sdk, String url, OutputStream stream) {
        Logger.d(TAG, sdk + " sends to " + url);
        return stream;
    }

    public static BufferedSource a(String sdk, String url, BufferedSource source, int responseBodyId) {
        Logger.d(TAG, sdk + " body " + responseBodyId + " from " + url);
        return source;
    }
}
