/*
 * Drives the game screen's speedometer through its public calls and checks what its views then
 * show. Values pushed with UpdateSpeedInfo are checked only after the main looper has been idled.
 * The turn-signal test taps the arrows and the hazard button, then waits for the lit drawable to
 * appear while the blink runs. It then checks that a second tap nulls the blink timer and leaves
 * the arrows on their unlit drawables.
 */
package com.zenvolor.gtacr.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import alvilin.online.R;
import alvilin.online.testing.Await;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrSpeedometerTest {
    /**
     * Expected icon tint; the asserts rely on two filters with the same colour and mode comparing
     * equal to the filter set on an ImageView.
     */
    private static final PorterDuffColorFilter GREEN = new PorterDuffColorFilter(Color.parseColor("#00FF00"), PorterDuff.Mode.SRC_IN);
    /**
     * Tint expected when the flags are not 1.
     */
    private static final PorterDuffColorFilter BLUE = new PorterDuffColorFilter(Color.parseColor("#1E90FF"), PorterDuff.Mode.SRC_IN);

    @Test
    public void speedometerShowsTheEnginesValues() throws Exception {
        GTASA game = GameScreen.open();
        assertEquals(View.GONE, game.findViewById(R.id.speedometer).getVisibility());
        // ShowSpeed turns the speedometer from GONE to VISIBLE; the values for every view then
        // arrive together in the one UpdateSpeedInfo call.
        game.brSpeedometer.ShowSpeed();
        // Traced by the asserts below: 87 and 45 show as given, 1000 shows as 100% (tenths of a
        // percent), 1234 is zero-padded to six digits, and the flags set to 1 turn the engine and
        // lock icons green.
        game.brSpeedometer.UpdateSpeedInfo(87, 45, 1000, 1234, 1, 0, 0, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, game.findViewById(R.id.speedometer).getVisibility());
        assertEquals("87", text(game, R.id.speed_text));
        assertEquals("45", text(game, R.id.speed_fuel_text));
        assertEquals("100%", text(game, R.id.speed_car_hp_text));
        assertEquals("001234", text(game, R.id.textView2));
        assertEquals(GREEN, ((ImageView) game.findViewById(R.id.speed_engine_ico)).getColorFilter());
        assertEquals(GREEN, ((ImageView) game.findViewById(R.id.speed_lock_ico)).getColorFilter());

        game.brSpeedometer.HideSpeed();
        assertEquals(View.GONE, game.findViewById(R.id.speedometer).getVisibility());
    }

    @Test
    public void standingCarShowsDimZerosAndOnlyOneMeansOn() throws Exception {
        GTASA game = GameScreen.open();
        // 995 shows as 99%, so the tenths are dropped, not rounded. A speed of 0 is padded to
        // three zeros and dimmed to alpha 0.4. A flag of 2 counts as off, like 0, so both icons
        // stay blue.
        game.brSpeedometer.UpdateSpeedInfo(0, 0, 995, 0, 2, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("000", text(game, R.id.speed_text));
        assertEquals(0.4f, game.findViewById(R.id.speed_text).getAlpha(), 0.001f);
        assertEquals("99%", text(game, R.id.speed_car_hp_text));
        assertEquals(BLUE, ((ImageView) game.findViewById(R.id.speed_engine_ico)).getColorFilter());
        assertEquals(BLUE, ((ImageView) game.findViewById(R.id.speed_lock_ico)).getColorFilter());
    }

    @Test
    public void aTapStartsATurnSignalAndASecondTapStopsItUnlit() throws Exception {
        GTASA game = GameScreen.open();
        BrSpeedometer speedometer = game.brSpeedometer;
        speedometer.ShowSpeed();
        View left = game.findViewById(R.id.speedometr_turn_leftt);

        // The first tap starts a blinking timer; Await polls until the lit arrow drawable appears,
        // because the blink swaps it over time rather than at once.
        left.performClick();
        Await.until(() -> BrHudTest.drawable(game, R.id.speedometr_turn_leftt) == R.drawable.speedo_arrowa);
        // The second tap must null the timer field and leave the unlit arrow, whichever phase the
        // blink was in when stopped.
        left.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(speedometer.timer_turnlight_left);
        assertEquals(R.drawable.speedo_arrow, BrHudTest.drawable(game, R.id.speedometr_turn_leftt));

        // the hazard lights blink both arrows and tell the engine each time
        View hazard = game.findViewById(R.id.imageView55555);
        // The hazard button shares one timer for both arrows, so the wait is on the right arrow
        // lit. After the second tap, the centre button and both arrows must be unlit and /e must
        // have reached the engine log.
        hazard.performClick();
        Await.until(() -> BrHudTest.drawable(game, R.id.speedometr_turn_rightt) == R.drawable.speedo_arrowa);
        hazard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(speedometer.timer_turnlight_all);
        assertTrue(EngineLog.lines().contains("sendCommand /e"));
        assertEquals(R.drawable.speedo_center, BrHudTest.drawable(game, R.id.imageView55555));
        assertEquals(R.drawable.speedo_arrow, BrHudTest.drawable(game, R.id.speedometr_turn_leftt));
        assertEquals(R.drawable.speedo_arrow, BrHudTest.drawable(game, R.id.speedometr_turn_rightt));
    }

    /**
     * Reads a TextView's text as a plain String so assertEquals compares content, not CharSequence
     * types.
     */
    private static String text(GTASA game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }
}
