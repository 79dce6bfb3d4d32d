/*
 * Runs the launcher end to end as a printed walk-through with no assertions of its own.
 * Permissions are granted up front, and the splash runs against an ApiStandIn server until it
 * starts the next screen. That intent is then used to build MainActivity. The visible texts of
 * each screen are printed, and Screen saves a picture of it when native graphics are on.
 */
package alvilin.online.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import alvilin.online.R;
import alvilin.online.activity.MainActivity;
import alvilin.online.activity.SplashActivity;
import alvilin.online.stubs.ApiStandIn;
import alvilin.online.testing.Await;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start (mvn -B test -Pstart): the launcher from SplashActivity, with the API
 * stand-in on this machine, through to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {
    @Test
    public void start() throws Exception {
        // A fixed landscape size makes the printed layout and the picture the same on every
        // machine.
        RuntimeEnvironment.setQualifiers("w800dp-h450dp-land");
        Application app = ApplicationProvider.getApplicationContext();
        // the player allows the permissions the splash asks for
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        // try-with-resources closes the server even if a step throws.
        try (ApiStandIn api = ApiStandIn.fromCheckout().start()) {
            System.out.println("API stand-in: " + api.base());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // These timings match SplashActivityTest: after 1500 ms the progress reads 100, and
            // 1600 ms later the next screen has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Screen.show(splash, "splash");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

            Intent next = shadowOf(splash).getNextStartedActivity();
            // Building MainActivity from the intent the splash started hands it the same extras.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView news = main.findViewById(R.id.recyclerViewNews);
            // The news adapter fills from a network callback, so the looper is run until it has
            // items.
            Await.until(() -> news.getAdapter().getItemCount() > 0);
            // The sleep gives work on other threads real time to post its results, and the short
            // idle then runs those posts before the capture.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Screen.show(main, "launcher");
        }
    }
}
