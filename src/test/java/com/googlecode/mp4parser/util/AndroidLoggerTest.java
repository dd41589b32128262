/*
 * Checks under Robolectric that AndroidLogger writes each level to the shared "isoparser" tag,
 * prefixing the text with the logger's own name as "name:text". It also checks that setting the
 * disable property to the library's package silences every level. The property is cleared after
 * each test so the switch never reaches the next one.
 */
package com.googlecode.mp4parser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerTest {
    @After
    public void clearSwitch() {
        System.clearProperty("safedk.disabled");
    }

    private static void logEachLevel() {
        Logger logger = new AndroidLogger("box");
        logger.logDebug("read");
        logger.logWarn("odd size");
        logger.logError("broken");
    }

    @Test
    public void eachLevelWritesOneLineUnderIsoparser() {
        logEachLevel();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("isoparser");
        assertEquals(3, logs.size());
        // The log keeps call order, so index i pairs each level with its text: debug, then
        // warning, then error.
        int[] types = {Log.DEBUG, Log.WARN, Log.ERROR};
        String[] texts = {"box:read", "box:odd size", "box:broken"};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], logs.get(i).type);
            assertEquals(texts[i], logs.get(i).msg);
        }
    }

    @Test
    public void switchedOffWritesNothing() {
        // With the switch set, none of the three calls may reach the log.
        System.setProperty("safedk.disabled", "com.jalvibex");
        logEachLevel();
        assertTrue(ShadowLog.getLogsForTag("isoparser").isEmpty());
    }
}
