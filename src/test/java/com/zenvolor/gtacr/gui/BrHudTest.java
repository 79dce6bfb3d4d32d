/*
 * Drives BrHud through the game screen. Values passed to UpdateHudInfo and the show, hide and
 * voice calls must appear as progress, text, drawables and visibility. Taps on HUD buttons must
 * reach the engine log in order. A further test checks that a weapon_N drawable exists for every N
 * from 0 to 46. The drawable helper reads which resource an ImageView's drawable was loaded from.
 */
package com.zenvolor.gtacr.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import java.util.List;

import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrHudTest {
    @Test
    public void hudShowsTheEnginesValues() throws Exception {
        GTASA game = GameScreen.open();
        BrHud hud = game.brHud;
        // The HUD starts invisible and appears only after ToggleHud(true).
        assertEquals(View.INVISIBLE, game.findViewById(R.id.hud_main).getVisibility());
        hud.ToggleHud(true);
        // The assertions below tie the arguments to the screen: 100 is health, 50 armour, 24 the
        // weapon icon, 1234567 the money and 2 the number of stars shown.
        hud.UpdateHudInfo(100, 50, 0, 24, 0, 0, 1234567, 2);
        // The updates may be posted to the main looper, so it is run before reading the views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, game.findViewById(R.id.hud_main).getVisibility());
        assertEquals(100, ((ProgressBar) game.findViewById(R.id.hud_health_pb)).getProgress());
        assertEquals(50, ((ProgressBar) game.findViewById(R.id.hud_armor_pb)).getProgress());
        // Thousands are separated with dots: 1234567 is shown as "1.234.567".
        assertEquals("1.234.567", ((TextView) game.findViewById(R.id.hud_money)).getText().toString());
        assertEquals(R.drawable.weapon_24, drawable(game, R.id.hud_weapon));
        // With 2 stars the second star shows and the third is gone.
        assertEquals(View.VISIBLE, game.findViewById(R.id.hud_star_2).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.hud_star_3).getVisibility());

        hud.ShowGps();
        hud.ShowX2();
        hud.ShowZona();
        hud.ShowVehButtonG();
        hud.VoiceOn();
        // The four views that the show calls above make visible. The hide calls must turn each of
        // them to GONE, not INVISIBLE.
        for (int id : new int[] {R.id.imageView16, R.id.imageView17, R.id.grzona, R.id.imageView31}) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
        // VoiceOn and VoiceOff swap the microphone drawable instead of changing visibility.
        assertEquals(R.drawable.micro_active, drawable(game, R.id.imageView14));
        hud.HideGps();
        hud.HideX2();
        hud.HideZona();
        hud.HideVehButtonG();
        hud.VoiceOff();
        for (int id : new int[] {R.id.imageView16, R.id.imageView17, R.id.grzona, R.id.imageView31}) {
            assertEquals(View.GONE, game.findViewById(id).getVisibility());
        }
        assertEquals(R.drawable.off_micro, drawable(game, R.id.imageView14));
    }

    @Test
    public void hudButtonsReachTheEngineAndTheMenuOpensThePauseMenu() throws Exception {
        GTASA game = GameScreen.open();
        // The G button must be visible before it can be clicked.
        game.brHud.ShowVehButtonG();
        game.brHud.UpdateHudInfo(100, 0, 0, 0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The log is cleared so that only the four taps below are compared.
        EngineLog.clear();

        game.findViewById(R.id.hud_weapon).performClick();
        game.findViewById(R.id.imageView14).performClick();
        game.findViewById(R.id.imageView31).performClick();
        game.findViewById(R.id.hud_menu).performClick();

        // Each tap logs exactly one call, in tap order. The menu tap logs togglePlayer 1 and opens
        // the pause menu.
        assertEquals(List.of("onWeaponChanged", "sendVoice", "sendG", "togglePlayer 1"), EngineLog.lines());
        assertEquals(View.VISIBLE, game.findViewById(R.id.gs_root).getVisibility());
    }

    @Test
    public void everyWeaponIdOfTheGameHasAnIcon() {
        Context context = RuntimeEnvironment.getApplication();
        // Ids 0 to 46 inclusive make 47 icons. getIdentifier returns 0 for a missing name, and the
        // failure message names the missing icon.
        for (int weapon = 0; weapon <= 46; weapon++) {
            assertNotEquals("weapon_" + weapon, 0,
                    context.getResources().getIdentifier("weapon_" + weapon, "drawable", context.getPackageName()));
        }
    }

    /**
     * Relies on Robolectric recording the resource id a drawable was created from, so icons are
     * compared by resource and not by pixels.
     */
    static int drawable(GTASA game, int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
