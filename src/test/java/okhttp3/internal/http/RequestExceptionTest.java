/*
 * Checks RequestException around one IOException: normally it keeps that cause, but when the
 * safedk.disabled system property lists okhttp3 it reports a disabled notice and other, non-null
 * causes.
 */
package okhttp3.internal.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestExceptionTest {
    private final IOException cause = new IOException("reset");

    /**
     * The property is JVM-wide, so clearing it after each test keeps one test's switch from
     * reaching the next.
     */
    @After
    public void clearSwitch() {
        System.clearProperty("safedk.disabled");
    }

    @Test
    public void wrapsTheCause() {
        RequestException e = new RequestException(cause);
        // The expected message is the cause's toString, its class name then its message.
        assertEquals("java.io.IOException: reset", e.getMessage());
        assertSame(cause, e.getCause());
        assertSame(cause, e.getIOExceptionCause());
    }

    @Test
    public void okhttpOffGivesNoticeAndPlaceholders() {
        System.setProperty("safedk.disabled", "okhttp3");
        RequestException e = new RequestException(cause);
        assertEquals("SafeDK: SDK okhttp3 has been disabled", e.getMessage());
        assertNotNull(e.getCause());
        // The cause is non-null but is not the same object, so the given exception is not passed
        // through.
        assertNotSame(cause, e.getCause());
        assertNotNull(e.getIOExceptionCause());
        assertNotSame(cause, e.getIOExceptionCause());
    }
}
