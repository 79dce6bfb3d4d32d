package alvilin.online.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvolor.gtacr.core.GTASA;

import org.robolectric.Robolectric;

/** Opens the game screen as MainActivity's Play does, with an empty engine log. */
public final class GameScreen {
    private GameScreen() {
    }

    public static GTASA open() throws Exception {
        EngineLog.clear();
        GTASA activity = Robolectric.buildActivity(GTASA.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
