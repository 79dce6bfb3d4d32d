package alvilin.online.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import java.io.File;
import java.io.FileOutputStream;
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
        print("Tuning menu", game.getWindow().getDecorView());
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
        print("Game screen", game.getWindow().getDecorView());

        System.out.println("Sent to the engine:");
        for (String line : EngineLog.lines()) System.out.println("  " + line);

        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View decor = game.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            File out = new File(System.getProperty("start.dir", "target/start"), "game.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream file = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } else {
            System.out.println("No picture saved: robolectric.graphicsMode is not NATIVE (Linux arm64 has no native graphics runtime).");
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void print(String title, View root) {
        System.out.println(title + ":");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
