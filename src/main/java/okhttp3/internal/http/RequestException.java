/*
 * An exception wrapping an IOException, whose construction and getCause calls are logged, timed
 * through StartTimeStats and gated by the SDK enabled check in DexBridge. The public constructor
 * hands off to the private StartTimeStats constructor, which starts measuring and passes the
 * enabled flag on to the boolean constructor. With the SDK disabled the message is fixed and no
 * cause is set, and both getCause methods return a DexBridge.generateEmptyObject result instead of
 * reading the cause.
 */
package okhttp3.internal.http;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.IOException;

public final class RequestException extends Exception {
    public Throwable safedk_RequestException_getCause_9ab5a1b88bf3a2088baf1adbed25726b() {
        return getIOExceptionCause();
    }

    // Logs and checks the SDK state before the superclass constructor runs; when the SDK
    // is disabled the exception carries a fixed message instead of the cause.
    private RequestException(IOException cause, StartTimeStats stats) {
        // The measuring work sits in the argument expression because a this(...) call must come
        // first, so it runs before the superclass constructor.
        this(cause, startConstructorMeasure());
    }

    private RequestException(IOException cause, boolean enabled) {
        // With the SDK enabled, a null cause gives a null message, otherwise the message is
        // cause.toString().
        super(enabled ? (cause == null ? null : cause.toString()) : "SafeDK: SDK okhttp3 has been disabled");
        if (enabled) {
            // initCause is called only when enabled, so a disabled exception has no cause set.
            initCause(cause);
        }
    }

    private static boolean startConstructorMeasure() {
        Logger.d("OkHttp|SafeDK: Execution> Lokhttp3copy/internal/http/RequestException;-><init>(Ljava/io/IOException;)V");
        return DexBridge.startMeasureIfSDKEnabled("okhttp3|Lokhttp3copy/internal/http/RequestException;-><init>(Ljava/io/IOException;)V");
    }

    public IOException safedk_RequestException_getCause_7c468e730e81e502153a0ccd29064d60() {
        return (IOException) super.getCause();
    }

    public RequestException(IOException cause) {
        // logAndGetStats returns StartTimeStats, so this call resolves to the private
        // StartTimeStats constructor, not the boolean one.
        this(cause, logAndGetStats());
        // This stop pairs with the start in startConstructorMeasure and runs after the whole
        // constructor chain, whether or not measuring was started.
        StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/internal/http/RequestException;-><init>(Ljava/io/IOException;)V");
    }

    private static StartTimeStats logAndGetStats() {
        Logger.d("OkHttp|SafeDK: Execution> Lokhttp3copy/internal/http/RequestException;-><init>(Ljava/io/IOException;)V");
        return StartTimeStats.getInstance();
    }

    public IOException getIOExceptionCause() {
        Logger.d("OkHttp|SafeDK: Execution> Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/io/IOException;");
        if (!DexBridge.isSDKEnabled("okhttp3")) {
            // Returns early without timing, so no start or stop is recorded for a disabled SDK.
            return (IOException) DexBridge.generateEmptyObject("Ljava/io/IOException;");
        }
        StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/io/IOException;");
        // The timed span covers only reading the stored cause.
        IOException result = safedk_RequestException_getCause_7c468e730e81e502153a0ccd29064d60();
        StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/io/IOException;");
        return result;
    }

 	@Override
 	public Throwable getCause() {
 		Logger.d("OkHttp|SafeDK: Execution> Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/lang/Throwable;");
 		if (!DexBridge.isSDKEnabled("okhttp3")) {
 			return (Throwable) DexBridge.generateEmptyObject("Ljava/lang/Throwable;");
 		}
 		StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/lang/Throwable;");
 		// This routes through getIOExceptionCause, so the enabled check and timing run twice, once for
 		// each signature.
 		Throwable result = safedk_RequestException_getCause_9ab5a1b88bf3a2088baf1adbed25726b();
 		StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/internal/http/RequestException;->getCause()Ljava/lang/Throwable;");
 		return result;
 	}
}
