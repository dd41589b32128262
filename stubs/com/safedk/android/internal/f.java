// Stand-in for SafeDK's runtime network stream: an InputStream that counts what is read from one
// connection, from a(connection), which ties it, to a(), which ends it.
package com.safedk.android.internal;

import com.safedk.android.utils.Logger;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class f extends FilterInputStream {
    private final String sdk;
    private final String url;
    private HttpURLConnection connection;
    private long bytesRead;

    public f(InputStream in, String sdk, String url) {
        super(in);
        this.sdk = sdk;
        this.url = url;
    }

    public void a(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Ends the stream's tie to its connection and reports what was read through it. */
    public void a() {
        if (connection != null) {
            Logger.d("SafeDKNetwork", sdk + " read " + bytesRead + " bytes from " + url);
            connection = null;
        }
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }
}
