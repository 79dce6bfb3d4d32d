/*
 * Opens the game screen once and checks three things: that the GUI parts it creates exist, that it
 * registers itself as the NvEventQueueActivity instance, and what the HUD logs after layout. That
 * log must hold the radar's background box, then its position and compass size scaled to a 640 by
 * 480 engine screen, and must end by enabling the radar, with the placeholder view hidden.
 */
package com.zenvolor.gtacr.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nvidia.devtech.NvEventQueueActivity;

import java.util.List;
import java.util.Locale;

import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GTASATest {
    @Test
    public void gameScreenCreatesTheGuiAndPlacesTheRadar() throws Exception {
        GTASA game = GameScreen.open();
        assertSame(game, NvEventQueueActivity.getInstance());
        assertNotNull(game.brSpeedometer);
        assertNotNull(game.brHelper);
        assertNotNull(game.tuningmenu);
        assertNotNull(game.tuningstage);
        assertNotNull(game.menuSettings);

        // after layout the HUD tells the engine where its radar goes, then hides its placeholder
        View radar = game.findViewById(R.id.radar_hude);
        View hud = game.findViewById(R.id.hud_mains);
        // The centre of the radar as a fraction of the HUD size, scaled to 640 wide. For example,
        // x 20 and width 100 in an 800-wide HUD give (20 + 50) / 800 * 640 = 56. width / 2 divides
        // ints, so an odd width drops its half pixel.
        float x = (radar.getX() + radar.getWidth() / 2) / hud.getWidth() * 640;
        // The vertical centre uses height / 2.2 instead of / 2 and is scaled to 480 high.
        float y = (radar.getY() + radar.getHeight() / 2.2f) / hud.getHeight() * 480;
        // The compass size is half the radar width on the 640 scale, times 0.92.
        float compass = (float) (radar.getWidth() / 2f / hud.getWidth() * 640 * 0.92);
        List<String> log = EngineLog.lines();
        // Locale.ROOT keeps a dot as the decimal separator, so the strings match the log on any
        // default locale.
        assertTrue(log.contains(String.format(Locale.ROOT, "SetRadarBgPos %.2f %.2f %d %d",
                radar.getX(), radar.getY(), radar.getWidth(), radar.getHeight())));
        // The logged position carries offsets of +0.6 in x and −0.8 in y.
        assertTrue(log.contains(String.format(Locale.ROOT, "SetRadarPos %.2f %.2f 0 0 %.2f", x + 0.6f, y - 0.8f, compass)));
        assertEquals("SetRadarEnabled true", log.get(log.size() - 1));
        assertEquals(View.INVISIBLE, radar.getVisibility());
        assertEquals(View.VISIBLE, hud.getVisibility());
    }
}
