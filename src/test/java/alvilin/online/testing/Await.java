/*
 * Polls a condition, advancing the main looper by 10 ms and sleeping 5 ms of real time between
 * checks. It fails with an AssertionError after 30 seconds of wall-clock time.
 */
package alvilin.online.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: network callbacks arrive from other threads. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        // The deadline is measured in real time because the looper clock moves only when it is
        // idled.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            // Advancing the looper runs any callbacks that other threads have posted and that are
            // now due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // idleFor does not wait in real time, so this sleep is what gives network threads
                // time to finish.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the wait is turned into a test failure.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
