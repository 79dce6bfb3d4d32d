/*
 * Shows a notification with a duration of 3 on the game screen, with the choreographer paused, and
 * steps the main looper in 100 ms frames. It checks that the text and a partly drained progress
 * bar are on screen at 2.9 s, and that the root view of the notification is gone from
 * mRenderMoreViews by 3.1 s.
 */
package com.nvidia.devtech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import java.time.Duration;

import alvilin.online.R;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class NvEventQueueActivityTest {
    @Test
    public void notificationStaysItsSecondsWhileItsBarRunsDown() throws Exception {
        // animations take their time, as on a device
        ShadowChoreographer.setPaused(true);
        GTASA game = GameScreen.open();
        game.showNotification(2, "Доступно только лидеру!", 3, "", "");

        // a paused looper runs one frame per idleFor
        for (int i = 0; i < 29; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ProgressBar bar = game.mRenderMoreViews.findViewById(R.id.br_not_progress);
        assertEquals("Доступно только лидеру!",
                ((TextView) game.mRenderMoreViews.findViewById(R.id.br_not_text)).getText().toString());
        // The bar must be strictly between empty and full, so it has started to drain but is not
        // yet done.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < bar.getMax());

        // 200 ms more makes 3.1 s, past the notification's time, so its view must have been
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(game.mRenderMoreViews.findViewById(R.id.dw_root));
    }
}
