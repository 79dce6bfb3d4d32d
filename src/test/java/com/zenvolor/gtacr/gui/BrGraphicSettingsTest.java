/*
 * Tests the pause-menu graphics settings against a real settings.ini under Config.GAME_PATH, read
 * back with ini4j's Wini. The menu loads stored values into its switches and seek bars, and apply
 * writes them back while keeping other sections. Close hides the menu and logs a single engine
 * call. Apply also works when neither the file nor its directory exists. The file is deleted after
 * each test so that stored values do not carry over between tests.
 */
package com.zenvolor.gtacr.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import com.zenvolor.gtacr.core.GTASA;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import alvilin.online.Config;
import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.ini4j.Wini;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrGraphicSettingsTest {
    private final File settings = new File(Config.GAME_PATH, "SAMP/settings.ini");

    @After
    public void deleteSettings() {
        // Only the file is removed here, and its directory stays.
        settings.delete();
    }

    @Test
    public void pauseMenuShowsTheStoredSettingsAppliesThemAndClosesReleasingThePlayer() throws Exception {
        settings.getParentFile().mkdirs();
        // aa is on and music is 30, and sky has no key, so its switch must start unchecked.
        Files.write(settings.toPath(), "[client]\nname = Ivan_Petrov\n[graphics]\naa = 1\nmusic = 30\n"
                .getBytes(StandardCharsets.UTF_8));
        GTASA game = GameScreen.open();

        // The HUD menu button opens this menu. BrHudTest shows that it also logs togglePlayer 1.
        game.findViewById(R.id.hud_menu).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.gs_root).getVisibility());
        assertTrue(((Switch) game.findViewById(R.id.switch_aa)).isChecked());
        assertFalse(((Switch) game.findViewById(R.id.switch_sky)).isChecked());
        assertEquals(30, ((SeekBar) game.findViewById(R.id.music_progress)).getProgress());

        ((Switch) game.findViewById(R.id.switch_sky)).setChecked(true);
        ((SeekBar) game.findViewById(R.id.water_progress)).setProgress(70);
        game.findViewById(R.id.graphic_apply).performClick();
        // The client name survives a write, so apply keeps sections it does not manage. lower_cars
        // was never stored and comes back as 0.
        Wini ini = new Wini(settings);
        assertEquals("Ivan_Petrov", ini.get("client", "name"));
        assertEquals("1", ini.get("graphics", "aa"));
        assertEquals("0", ini.get("graphics", "lower_cars"));
        assertEquals("1", ini.get("graphics", "sky"));
        assertEquals("30", ini.get("graphics", "music"));
        assertEquals("70", ini.get("graphics", "water"));

        // The log is cleared so that only the call made by closing is compared.
        EngineLog.clear();
        game.findViewById(R.id.graphic_close).performClick();
        assertEquals(View.GONE, game.findViewById(R.id.gs_root).getVisibility());
        assertEquals(List.of("togglePlayer 0"), EngineLog.lines());
    }

    @Test
    public void applyWritesTheSettingsFileWhenThereIsNoneYet() throws Exception {
        settings.delete();
        // File.delete removes a directory only when it is empty, which it is once the file is
        // gone, so apply has to create both.
        settings.getParentFile().delete();
        GTASA game = GameScreen.open();
        // showMenuu opens the menu directly, without the HUD button.
        game.showMenuu();

        game.findViewById(R.id.graphic_apply).performClick();
        // With no stored file, aa is written as 0.
        assertEquals("0", new Wini(settings).get("graphics", "aa"));
    }
}
