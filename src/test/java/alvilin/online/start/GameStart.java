package alvilin.online.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvolor.gtacr.core.GTASA;

import java.time.Duration;

import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The README's start, game part (mvn -B test -Pstart): opens the game screen as Play does, does the
 * engine's part once with sample values, prints the texts on screen and what the GUI sent to the
 * engine, and with native graphics saves a screenshot as target/start/game.png.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void game() throws Exception {
        RuntimeEnvironment.setQualifiers("w731dp-h411dp-land-xhdpi");
        // animations take their time, as on a device
        ShadowChoreographer.setPaused(true);
        GTASA game = GameScreen.open();
        idle();

        // a tuning screen: its money, then its cross (leaves tuning, shows the HUD again)
        game.tuningmenu.show(1234567);
        idle();
        Screen.print("Tuning menu", game);
        game.findViewById(R.id.tun_menu).performClick();

        game.brHud.ToggleHud(true);
        game.brHud.UpdateHudInfo(100, 50, 0, 24, 0, 0, 1234567, 2);
        game.brHud.ShowGps();
        game.brHud.ShowX2();
        game.brHud.ShowZona();
        game.brHud.ShowVehButtonG();
        game.brHud.VoiceOn();
        game.brSpeedometer.ShowSpeed();
        game.brSpeedometer.UpdateSpeedInfo(87, 45, 1000, 1234, 1, 0, 0, 1, 0);
        game.brHelper.ShowHelper("{FFFFFF}Нажмите {FFD700}G{FFFFFF}, чтобы сесть в машину пассажиром");
        game.showNotification(2, "Добро пожаловать на сервер!", 5, "", "");
        idle();
        Screen.print("Game screen", game);

        System.out.println("Sent to the engine:");
        for (String line : EngineLog.lines()) System.out.println("  " + line);

        Screen.picture(game, "game");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
