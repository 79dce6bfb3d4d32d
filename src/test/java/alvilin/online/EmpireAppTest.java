/*
 * Checks two crash records that EmpireApp.onCreate keeps under AlviLin/loader on external storage.
 * The first test installs a recording default handler and calls onCreate so the app wraps it. It
 * then feeds two exceptions through the new default handler and expects both in crash_java.log,
 * and both passed on in order. The second test seeds the shadow ActivityManager with exit records
 * and expects only the crash one in crash_exit.log, with a second onCreate adding nothing. The app
 * reads exit reasons on its own thread, so each check first waits for that thread.
 */
package alvilin.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class EmpireAppTest {
    private final EmpireApp app = ApplicationProvider.getApplicationContext();
    private final File logDir = new File(Environment.getExternalStorageDirectory(), "AlviLin/loader");

    @Test
    public void uncaughtExceptionIsLoggedAndHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // The recording handler takes the place of the previous default handler, so handedOn shows
        // what onCreate's handler forwards.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            app.onCreate();
            File log = new File(logDir, "crash_java.log");
            assertTrue(logDir.mkdirs() || logDir.isDirectory());
            // A 512 KiB file of zeros is already present. The assertion below expects the log to
            // start with "====", so the writer must begin the file anew rather than append to it.
            Files.write(log.toPath(), new byte[512 * 1024]);
            RuntimeException first = new RuntimeException("first boom");
            RuntimeException second = new IllegalStateException("second boom");

            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), first);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), second);

            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue("the full log starts over", text.startsWith("===="));
            assertTrue(text.contains("java.lang.RuntimeException: first boom"));
            assertTrue(text.contains("java.lang.IllegalStateException: second boom"));
            assertEquals(List.of(first, second), handedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void recordedCrashExitIsLoggedOnce() throws Exception {
        // Waits out any exit-reason thread left from earlier onCreate calls before seeding
        // records.
        awaitExitReasons();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(1_000).setDescription("crashed").build());
        shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_USER_REQUESTED).setTimestamp(2_000)
                .setDescription("user stop").build());
        File log = new File(logDir, "crash_exit.log");

        app.onCreate();
        awaitExitReasons();
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // A second onCreate runs over the same records; the equality check below shows the crash
        // is not written twice.
        app.onCreate();
        awaitExitReasons();

        assertTrue(text.contains("reason=JAVA_CRASH"));
        assertTrue(text.contains("desc=crashed"));
        // The user-requested exit is not logged.
        assertFalse(text.contains("user stop"));
        assertEquals(text, new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
    }

    /** EmpireApp.onCreate reads the exit reasons on a thread of its own. */
    private static void awaitExitReasons() throws InterruptedException {
        // The thread is found by name among all live threads, and the join is bounded by 10 s.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("empire-exit-reasons")) thread.join(10_000);
        }
    }
}
